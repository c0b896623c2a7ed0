/*
 * Runs the logo editing screen: a sticker canvas over a background image, with three tool panels
 * for logo and shape stickers, for the background, and for text. onCreate binds every view, makes
 * this activity the click and seek bar listener, fills the preset lists from LogoPresets and loads
 * the fonts, then shows a shared interstitial if one exists and calls Initializer.init. onClick
 * routes each tap by comparing the view with the bound fields: it switches panels, fills recyclers
 * through populateRecycler, styles tabs through highlightTab and opens the upload, save and
 * add-text dialogs. Picked images come back through onActivityResult. Seek bar moves set alpha on
 * the current sticker, on the background drawable or on a text sticker's paint. The canvas,
 * background and recyclers are static fields, so other code can reach them without an instance,
 * and each new onCreate replaces them.
 */
package com.bradezo.logomakerplus;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import editor.ColorClickListener;
import editor.AddTextClickListener;
import editor.DismissClickListener;
import editor.Initializer;
import editor.LayoutToggler;
import editor.LogoPresets;
import colors.ColorAdapter;
import colors.ColorItem;
import text.FontAdapter;
import text.FontItem;
import text.TextSticker;
import app.dorratra.actions.PickImageListener;
import app.dorratra.actions.PickImageAltListener;
import app.dorratra.actions.SaveAndOpenListener;
import app.dorratra.actions.SaveOpenRetainListener;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements both listener interfaces itself, so one onClick handles every registered view and one
 * onProgressChanged handles all three seek bars.
 */
public class Create_Class extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * The three tool panels, always passed to LayoutToggler.toggle in the order logo, background,
     * text.
     */
    public RelativeLayout logoRelative, backRelative, textRelative;
    /**
     * Sub-tab labels. highlightTab restyles them in groups: four for logo, four for background and
     * five for text.
     */
    public TextView logoTabText, shapesTabText, opacityTabText, colorTabText, backBgTabText, backColorTabText, backGradientTabText,
            backOpacityTabText, addNewTextTabText, fontTabText, newColorTabText, newGradientTabText, newOpacityTabText;
    /**
     * Bottom bar buttons, plus the containers for color swatches and gradients that onClick shows
     * or hides.
     */
    public LinearLayout logoButton, bgButton, textButton, uploadButton, saveButton, logoColorLayout, bgColorLayout,
            bgGradientLayout, textColorLayout, textGradLayout;
    public ImageView cleanButton;
    /**
     * Static, so it can be reached without an activity instance. Each onCreate reassigns it to the
     * current instance's view.
     */
    public static ImageView backgroundImage;
    /**
     * Static for the same reason as backgroundImage. Stickers are added to it by onActivityResult
     * and removed from it by the clean button.
     */
    public static StickerView stickerView;
    /**
     * Each bar is capped at 255 in onCreate, so its progress maps directly onto an alpha value.
     */
    public SeekBar logoSeekBar, bgSeekBar, textSeekBar;
    public static RecyclerView logoRecycler, backRecycler, textRecycler;
    /**
     * Filled in onCreate from LogoPresets. populateRecycler hands the chosen list to a fresh
     * adapter.
     */
    public ArrayList<ColorItem> logoItems = new ArrayList<>();
    public ArrayList<ColorItem> shapeItems = new ArrayList<>();
    public ArrayList<ColorItem> backgroundItems = new ArrayList<>();
    /**
     * One FontItem per entry in LogoPresets.fontNames, each holding a typeface loaded from assets.
     */
    public ArrayList<FontItem> fontItems = new ArrayList<>();

    /**
     * Handles two picker results, and only when the result is RESULT_OK: request code 1001 adds
     * the picked image as a sticker, and 100 replaces the background image. An image that cannot
     * be read changes nothing. Other codes fall through to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Holds the picked background image. It stays null unless the request code is 100 and the
        // read succeeds.
        Bitmap bitmap = null;
        // Sticker branch: reads the image at the URI in the result intent through the content
        // resolver.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            Uri uri = data.getData();
            Bitmap stickerBmp = null;
            try {
                stickerBmp = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
                // On a read failure the base class still receives the result before the early
                // return, so no sticker is added and the background branch is skipped.
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            // The picked bitmap is wrapped in a drawable because a DrawableSticker is built from a
            // Drawable.
            BitmapDrawable bmpDrawable = new BitmapDrawable(getResources(), stickerBmp);
            // The sticker goes onto the static canvas bound in onCreate.
            stickerView.addSticker(new DrawableSticker(bmpDrawable));
        }
        // A separate if rather than else-if, but a single call can match only one of the two
        // request codes.
        if (resultCode == RESULT_OK && requestCode == 100) {
            Uri uri = data.getData();

            try {
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            // Clears the current image first; the resized bitmap then replaces it.
            backgroundImage.setImageResource(0);


            int width = bitmap.getWidth();

            int height = bitmap.getHeight();

            // Scale factors that map the source onto a 1024 by 1024 bitmap. The float cast avoids
            // integer division, which would give 0 for any side longer than 1024. For a 2048 x 512
            // image, scaleWidth is 1024/2048 = 0.5 and scaleHeight is 1024/512 = 2.0, so both
            // sides end at 1024 whatever the source proportions.
            float scaleWidth = ((float) 1024) / width;
            float scaleHeight = ((float) 1024) / height;


            Matrix matrix = new Matrix();

            // postScale on a fresh identity matrix gives a plain scale about the origin.
            matrix.postScale(scaleWidth, scaleHeight);

            // createBitmap applies the matrix to the full source rectangle. Passing false for
            // filter turns off bilinear filtering, so pixels are sampled without smoothing.
            Bitmap resizedBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, width, height, matrix, false);
            backgroundImage.setImageBitmap(resizedBitmap);
        }
        // Reached after either branch and for any other request code, so the base class sees every
        // result except the ones whose image failed to read, which already called it before
        // returning.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any of the findViewById calls below.
        setContentView(R.layout.create_layout);
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens, so the
        // canvas does not shift while text is typed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Overwrites the static fields with this instance's views, replacing any values left by
        // another instance.
        stickerView = findViewById(R.id.stickerlayout);
        backgroundImage = findViewById(R.id.imagelayout);
        // A tap on the background toggles the canvas lock in onClick.
        backgroundImage.setOnClickListener(this);
        logoButton = findViewById(R.id.logo_btn);
        logoButton.setOnClickListener(this);
        bgButton = findViewById(R.id.bg_btn);
        bgButton.setOnClickListener(this);
        textButton = findViewById(R.id.text_btn);
        textButton.setOnClickListener(this);
        uploadButton = findViewById(R.id.upload_btn);
        uploadButton.setOnClickListener(this);
        cleanButton = findViewById(R.id.clean_btn);
        cleanButton.setOnClickListener(this);
        saveButton = findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);
        logoRelative = findViewById(R.id.logorelative);
        backRelative = findViewById(R.id.backrelative);
        textRelative = findViewById(R.id.textrelative);
        logoTabText = findViewById(R.id.logotext);
        logoTabText.setOnClickListener(this);
        shapesTabText = findViewById(R.id.shapestext);
        shapesTabText.setOnClickListener(this);
        opacityTabText = findViewById(R.id.opacitytext);
        opacityTabText.setOnClickListener(this);
        colorTabText = findViewById(R.id.colortext);
        colorTabText.setOnClickListener(this);
        backBgTabText = findViewById(R.id.backbgtext);
        backBgTabText.setOnClickListener(this);
        backColorTabText = findViewById(R.id.backclrtext);
        backColorTabText.setOnClickListener(this);
        backGradientTabText = findViewById(R.id.backgradtext);
        backGradientTabText.setOnClickListener(this);
        backOpacityTabText = findViewById(R.id.backopacitytext);
        backOpacityTabText.setOnClickListener(this);
        addNewTextTabText = findViewById(R.id.addnewtext);
        addNewTextTabText.setOnClickListener(this);
        fontTabText = findViewById(R.id.fonttext);
        fontTabText.setOnClickListener(this);
        newColorTabText = findViewById(R.id.newclrtext);
        newColorTabText.setOnClickListener(this);
        newGradientTabText = findViewById(R.id.newgradtext);
        newGradientTabText.setOnClickListener(this);
        newOpacityTabText = findViewById(R.id.newopacitytext);
        newOpacityTabText.setOnClickListener(this);
        logoColorLayout = findViewById(R.id.logocolorlayout);
        bgColorLayout = findViewById(R.id.bgcolorlayout);
        bgGradientLayout = findViewById(R.id.bggradlayout);
        textColorLayout = findViewById(R.id.textcolorlayout);
        textGradLayout = findViewById(R.id.textgradlayout);
        logoRecycler = findViewById(R.id.logorecycler);
        // Logo and background grids use five columns and the font grid uses four. Each recycler
        // gets its own layout manager because one manager cannot be attached to two RecyclerViews.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        logoRecycler.setLayoutManager(gridLayoutManager);
        backRecycler = findViewById(R.id.backrecycler);
        GridLayoutManager backLayoutManager = new GridLayoutManager(this, 5);
        backRecycler.setLayoutManager(backLayoutManager);
        textRecycler = findViewById(R.id.textrecycler);
        GridLayoutManager textLayoutManager = new GridLayoutManager(this, 4);
        textRecycler.setLayoutManager(textLayoutManager);
        logoSeekBar = findViewById(R.id.logoseek);
        logoSeekBar.setOnSeekBarChangeListener(this);
        // 255 matches the 0 to 255 alpha range that onProgressChanged passes straight to setAlpha.
        logoSeekBar.setMax(255);
        bgSeekBar = findViewById(R.id.bgseek);
        bgSeekBar.setOnSeekBarChangeListener(this);
        bgSeekBar.setMax(255);
        textSeekBar = findViewById(R.id.textseek);
        textSeekBar.setOnSeekBarChangeListener(this);
        textSeekBar.setMax(255);
        // Each preset array is wrapped into ColorItem entries. The lists are instance fields that
        // start empty, so each activity instance builds them once.
        for (int i = 0; i < LogoPresets.logoImages.length; i++) {
            ColorItem colorItem = new ColorItem(LogoPresets.logoImages[i]);
            logoItems.add(colorItem);
        }
        for (int i = 0; i < LogoPresets.shapeImages.length; i++) {
            ColorItem colorItem = new ColorItem(LogoPresets.shapeImages[i]);
            shapeItems.add(colorItem);
        }
        for (int i = 0; i < LogoPresets.backgroundImages.length; i++) {
            ColorItem colorItem = new ColorItem(LogoPresets.backgroundImages[i]);
            backgroundItems.add(colorItem);
        }
        for (int i = 0; i < LogoPresets.fontNames.length; i++) {
            // Fonts are loaded from assets/fonts by file name. A name with no matching asset makes
            // createFromAsset throw, which would stop onCreate.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + LogoPresets.fontNames[i]);
            FontItem fontItem = new FontItem(typeface);
            fontItems.add(fontItem);
        }
        // The shared interstitial may not exist yet, so it is shown only when it is non-null.
        InterstitialAd interstitialAd = MainActivity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // Called last, after every view and list above has been assigned.
        Initializer.init(this);
    }

    @Override
    public void onClick(View v) {
        // Routes by comparing v with the bound fields. Only one branch runs, and a view that
        // matches none is ignored.
        if (v.equals(backgroundImage)) {
            // Tapping the background locks or unlocks the sticker view. The invalidate below forces a
            // redraw with the new value.
            if (!stickerView.locked) {
                stickerView.locked = true;
            } else {
                stickerView.locked = false;
            }
            stickerView.invalidate();
        } else if (v.equals(logoButton)) {
            // selectedMode is set to 1 here and by the logo tab, to 2 by the shapes tab and to 3
            // by the background button. The text button leaves it unchanged.
            LogoPresets.selectedMode = 1;
            // The last argument picks the panel: 1 for logo, 2 for background, 3 for text.
            LayoutToggler.toggle(logoRelative, backRelative, textRelative, 1);

        } else if (v.equals(bgButton)) {
            LogoPresets.selectedMode = 3;
            LayoutToggler.toggle(logoRelative, backRelative, textRelative, 2);
        } else if (v.equals(textButton)) {
            LayoutToggler.toggle(logoRelative, backRelative, textRelative, 3);
        } else if (v.equals(uploadButton)) {
            // Upload dialog, cancelable by back press or outside touch. Each of its two buttons
            // gets a listener that holds this activity and the dialog.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.upload_box);
            dialog.setCancelable(true);
            Button logoSelect = dialog.findViewById(R.id.logoselect);
            logoSelect.setOnClickListener(new PickImageListener(this, dialog));
            Button backSelect = dialog.findViewById(R.id.backselect);
            backSelect.setOnClickListener(new PickImageAltListener(this, dialog));
            dialog.show();
        } else if (v.equals(cleanButton)) {
            // remove all stickers and release the one being handled
            stickerView.stickers.clear();
            // Releases the sticker currently handled and clears the field, so nothing still points
            // to a sticker after the list is emptied.
            Sticker handlingSticker = stickerView.handlingSticker;
            if (handlingSticker != null) {
                handlingSticker.release();
                stickerView.handlingSticker = null;
            }
            stickerView.invalidate();
            // Resets the background in three steps: transparent color, resource removed, then the
            // default image_bg drawable set back. After this, the background seek bar acts on
            // image_bg.
            backgroundImage.setBackgroundColor(Color.TRANSPARENT);
            backgroundImage.setBackgroundResource(0);
            backgroundImage.invalidate();
            backgroundImage.setBackgroundResource(R.drawable.image_bg);
        } else if (v.equals(saveButton)) {
            // Save dialog with one listener per format button, each given this activity and the
            // dialog.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.save_box);
            dialog.setCancelable(true);
            Button save_png = dialog.findViewById(R.id.png);
            save_png.setOnClickListener(new SaveAndOpenListener(this, dialog));
            Button save_jpg = dialog.findViewById(R.id.jpg);
            save_jpg.setOnClickListener(new SaveOpenRetainListener(this, dialog));
            dialog.show();
        } else if (v.equals(logoTabText)) {
            // Codes passed to highlightTab: 7 to 10 for the logo sub-tabs, 11 to 14 for
            // background, 15 to 19 for text.
            highlightTab(7);
            LogoPresets.selectedMode = 1;
            // Shows the logo presets in the logo recycler and hides the seek bar and swatches, so
            // only the grid is visible.
            populateRecycler(1, logoItems);
            logoSeekBar.setVisibility(View.GONE);
            logoColorLayout.setVisibility(View.GONE);
        } else if (v.equals(shapesTabText)) {
            highlightTab(8);
            // Same recycler as the logo tab, filled with shapes. selectedMode 2 records that the
            // shape list is the one showing.
            LogoPresets.selectedMode = 2;
            populateRecycler(1, shapeItems);
            logoSeekBar.setVisibility(View.GONE);
            logoColorLayout.setVisibility(View.GONE);
        } else if (v.equals(opacityTabText)) {
            highlightTab(9);
            // Opacity view: only the seek bar stays visible, and its moves change the alpha of the
            // current sticker.
            logoRecycler.setVisibility(View.GONE);
            logoColorLayout.setVisibility(View.GONE);
            logoSeekBar.setVisibility(View.VISIBLE);
        } else if (v.equals(colorTabText)) {
            highlightTab(10);
            // Clears earlier swatches first, so repeated taps rebuild the row instead of adding a
            // second copy.
            logoColorLayout.removeAllViews();
            // One swatch per entry in the allcolors array resource.
            int[] colors = getResources().getIntArray(R.array.allcolors);
            for (int i = 0; i < colors.length; i++) {
                LinearLayout layout = new LinearLayout(Create_Class.this);
                // Each swatch is a 100 by 100 pixel cell holding an 80 by 80 image, tinted with
                // its color through setColorFilter.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(100, 100);
                layout.setLayoutParams(layoutParams);
                layout.setBackgroundResource(R.drawable.bgitems);
                layout.setGravity(Gravity.CENTER);
                ImageView imageView = new ImageView(Create_Class.this);
                imageView.setImageResource(R.drawable.ic_launcher_background);
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(80, 80);
                imageView.setLayoutParams(params1);
                imageView.setColorFilter(colors[i]);
                // The listener receives the whole color array and this swatch's index, not the
                // color alone.
                imageView.setOnClickListener(new ColorClickListener(colors, i));
                layout.addView(imageView);
                logoColorLayout.addView(layout);
            }
            logoColorLayout.setVisibility(View.VISIBLE);
            logoRecycler.setVisibility(View.GONE);
            logoSeekBar.setVisibility(View.GONE);
        } else if (v.equals(backBgTabText)) {
            highlightTab(11);
            // Background presets go into the background recycler, and the color, gradient and seek
            // bar views are hidden.
            populateRecycler(2, backgroundItems);
            bgColorLayout.setVisibility(View.GONE);
            bgGradientLayout.setVisibility(View.GONE);
            bgSeekBar.setVisibility(View.GONE);
        } else if (v.equals(backColorTabText)) {
            highlightTab(12);
            // setupColors fills the background container with flag 1; the text color tab passes 2.
            LayoutToggler.setupColors(this, bgColorLayout, 1);
            bgColorLayout.setVisibility(View.VISIBLE);
            backRecycler.setVisibility(View.GONE);
            bgGradientLayout.setVisibility(View.GONE);
            bgSeekBar.setVisibility(View.GONE);
        } else if (v.equals(backGradientTabText)) {
            highlightTab(13);
            // Gradient presets for the background with flag 1. The text gradient tab passes
            // textGradientValues and 2.
            LayoutToggler.setupGradients(this, bgGradientLayout, LogoPresets.bgGradientValues, 1);
            bgGradientLayout.setVisibility(View.VISIBLE);
            bgColorLayout.setVisibility(View.GONE);
            backRecycler.setVisibility(View.GONE);
            bgSeekBar.setVisibility(View.GONE);
        } else if (v.equals(backOpacityTabText)) {
            highlightTab(14);
            // This bar changes the alpha of the image view's background drawable, not the bitmap
            // set from a picked image.
            bgSeekBar.setVisibility(View.VISIBLE);
            bgGradientLayout.setVisibility(View.GONE);
            bgColorLayout.setVisibility(View.GONE);
            backRecycler.setVisibility(View.GONE);
        } else if (v.equals(addNewTextTabText)) {
            highlightTab(15);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.textbox);
            // Not cancelable, so back presses and outside touches leave the dialog open.
            dialog.setCancelable(false);
            EditText editText = dialog.findViewById(R.id.newtext);
            TextView add = dialog.findViewById(R.id.add);
            // The add listener receives the edit field, this activity and the dialog.
            add.setOnClickListener(new AddTextClickListener(editText, this, dialog));
            TextView cancel = dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
        } else if (v.equals(fontTabText)) {
            highlightTab(16);
            // Shows the font list in the four-column text recycler and hides the color, gradient
            // and seek bar views.
            populateRecycler(3, fontItems);
            textColorLayout.setVisibility(View.GONE);
            textGradLayout.setVisibility(View.GONE);
            textSeekBar.setVisibility(View.GONE);
        } else if (v.equals(newColorTabText)) {
            highlightTab(17);
            // Text colors use flag 2 in the same setupColors call the background color tab makes
            // with 1.
            LayoutToggler.setupColors(this, textColorLayout, 2);
            textRecycler.setVisibility(View.GONE);
            textColorLayout.setVisibility(View.VISIBLE);
            textGradLayout.setVisibility(View.GONE);
            textSeekBar.setVisibility(View.GONE);
        } else if (v.equals(newGradientTabText)) {
            highlightTab(18);
            LayoutToggler.setupGradients(this, textGradLayout, LogoPresets.textGradientValues, 2);
            textRecycler.setVisibility(View.GONE);
            textColorLayout.setVisibility(View.GONE);
            textGradLayout.setVisibility(View.VISIBLE);
            textSeekBar.setVisibility(View.GONE);
        } else if (v.equals(newOpacityTabText)) {
            highlightTab(19);
            // Text opacity view: only textSeekBar stays visible. Its moves change the alpha of a
            // text sticker's paint.
            textRecycler.setVisibility(View.GONE);
            textColorLayout.setVisibility(View.GONE);
            textGradLayout.setVisibility(View.GONE);
            textSeekBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Picks a recycler by i: 1 for logo and 2 for background, both with a ColorAdapter, and 3 for
     * text with a FontAdapter. Any other value does nothing. Each call shows the recycler and sets
     * a new adapter built from the given list. The raw ArrayList type means the element type is
     * not checked here, so callers must keep ColorItem lists for 1 and 2 and the FontItem list for
     * 3.
     */
    public void populateRecycler(int i, ArrayList arrayList) {
        if (i == 1) {
            // Clears the recycler's current child views before the new adapter is set.
            logoRecycler.removeAllViews();
            logoRecycler.setVisibility(View.VISIBLE);
            ColorAdapter a1 = new ColorAdapter(arrayList, this);
            logoRecycler.setAdapter(a1);

        }
        if (i == 2) {
            backRecycler.removeAllViews();
            backRecycler.setVisibility(View.VISIBLE);
            ColorAdapter a2 = new ColorAdapter(arrayList, this);
            backRecycler.setAdapter(a2);
        }
        if (i == 3) {
            textRecycler.removeAllViews();
            textRecycler.setVisibility(View.VISIBLE);
            FontAdapter fontAdapter = new FontAdapter(arrayList, this);
            textRecycler.setAdapter(fontAdapter);
        }
    }

    /**
     * Styles the selected bottom button or sub-tab and resets the rest of its group. Values 1 to 5
     * give btnbg to one bottom button and clear the other four. Values 7 to 19 give textbg1 and
     * white text to one sub-tab, and textbg with black text to the others in its group. A value of
     * 6, or any value below 1 or above 19, changes nothing. Example: 12 marks the background color
     * tab and resets the other three background tabs.
     */
    public void highlightTab(int i) {
        if (i == 1) {
            logoButton.setBackgroundResource(R.drawable.btnbg);
            bgButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            uploadButton.setBackgroundResource(0);
            saveButton.setBackgroundResource(0);
        }
        if (i == 2) {
            logoButton.setBackgroundResource(0);
            bgButton.setBackgroundResource(R.drawable.btnbg);
            textButton.setBackgroundResource(0);
            uploadButton.setBackgroundResource(0);
            saveButton.setBackgroundResource(0);
        }
        if (i == 3) {
            logoButton.setBackgroundResource(0);
            bgButton.setBackgroundResource(0);
            textButton.setBackgroundResource(R.drawable.btnbg);
            uploadButton.setBackgroundResource(0);
            saveButton.setBackgroundResource(0);
        }
        if (i == 4) {
            logoButton.setBackgroundResource(0);
            bgButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            uploadButton.setBackgroundResource(R.drawable.btnbg);
            saveButton.setBackgroundResource(0);
        }
        if (i == 5) {
            logoButton.setBackgroundResource(0);
            bgButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            uploadButton.setBackgroundResource(0);
            saveButton.setBackgroundResource(R.drawable.btnbg);
        }
        // Logo group: 7 logo, 8 shapes, 9 opacity, 10 color.
        if (i == 7) {
            logoTabText.setBackgroundResource(R.drawable.textbg1);
            logoTabText.setTextColor(Color.WHITE);
            shapesTabText.setBackgroundResource(R.drawable.textbg);
            shapesTabText.setTextColor(Color.BLACK);
            opacityTabText.setBackgroundResource(R.drawable.textbg);
            opacityTabText.setTextColor(Color.BLACK);
            colorTabText.setBackgroundResource(R.drawable.textbg);
            colorTabText.setTextColor(Color.BLACK);
        }
        if (i == 8) {
            logoTabText.setBackgroundResource(R.drawable.textbg);
            logoTabText.setTextColor(Color.BLACK);
            shapesTabText.setBackgroundResource(R.drawable.textbg1);
            shapesTabText.setTextColor(Color.WHITE);
            opacityTabText.setBackgroundResource(R.drawable.textbg);
            opacityTabText.setTextColor(Color.BLACK);
            colorTabText.setBackgroundResource(R.drawable.textbg);
            colorTabText.setTextColor(Color.BLACK);
        }
        if (i == 9) {
            logoTabText.setBackgroundResource(R.drawable.textbg);
            logoTabText.setTextColor(Color.BLACK);
            shapesTabText.setBackgroundResource(R.drawable.textbg);
            shapesTabText.setTextColor(Color.BLACK);
            opacityTabText.setBackgroundResource(R.drawable.textbg1);
            opacityTabText.setTextColor(Color.WHITE);
            colorTabText.setBackgroundResource(R.drawable.textbg);
            colorTabText.setTextColor(Color.BLACK);
        }
        if (i == 10) {
            logoTabText.setBackgroundResource(R.drawable.textbg);
            logoTabText.setTextColor(Color.BLACK);
            shapesTabText.setBackgroundResource(R.drawable.textbg);
            shapesTabText.setTextColor(Color.BLACK);
            opacityTabText.setBackgroundResource(R.drawable.textbg);
            opacityTabText.setTextColor(Color.BLACK);
            colorTabText.setBackgroundResource(R.drawable.textbg1);
            colorTabText.setTextColor(Color.WHITE);
        }
        // Background group: 11 image, 12 color, 13 gradient, 14 opacity.
        if (i == 11) {
            backBgTabText.setBackgroundResource(R.drawable.textbg1);
            backBgTabText.setTextColor(Color.WHITE);
            backColorTabText.setBackgroundResource(R.drawable.textbg);
            backColorTabText.setTextColor(Color.BLACK);
            backGradientTabText.setBackgroundResource(R.drawable.textbg);
            backGradientTabText.setTextColor(Color.BLACK);
            backOpacityTabText.setBackgroundResource(R.drawable.textbg);
            backOpacityTabText.setTextColor(Color.BLACK);
        }
        if (i == 12) {
            backBgTabText.setBackgroundResource(R.drawable.textbg);
            backBgTabText.setTextColor(Color.BLACK);
            backColorTabText.setBackgroundResource(R.drawable.textbg1);
            backColorTabText.setTextColor(Color.WHITE);
            backGradientTabText.setBackgroundResource(R.drawable.textbg);
            backGradientTabText.setTextColor(Color.BLACK);
            backOpacityTabText.setBackgroundResource(R.drawable.textbg);
            backOpacityTabText.setTextColor(Color.BLACK);
        }
        if (i == 13) {
            backBgTabText.setBackgroundResource(R.drawable.textbg);
            backBgTabText.setTextColor(Color.BLACK);
            backColorTabText.setBackgroundResource(R.drawable.textbg);
            backColorTabText.setTextColor(Color.BLACK);
            backGradientTabText.setBackgroundResource(R.drawable.textbg1);
            backGradientTabText.setTextColor(Color.WHITE);
            backOpacityTabText.setBackgroundResource(R.drawable.textbg);
            backOpacityTabText.setTextColor(Color.BLACK);
        }
        if (i == 14) {
            backBgTabText.setBackgroundResource(R.drawable.textbg);
            backBgTabText.setTextColor(Color.BLACK);
            backColorTabText.setBackgroundResource(R.drawable.textbg);
            backColorTabText.setTextColor(Color.BLACK);
            backGradientTabText.setBackgroundResource(R.drawable.textbg);
            backGradientTabText.setTextColor(Color.BLACK);
            backOpacityTabText.setBackgroundResource(R.drawable.textbg1);
            backOpacityTabText.setTextColor(Color.WHITE);
        }
        // Text group: 15 add, 16 font, 17 color, 18 gradient, 19 opacity.
        if (i == 15) {
            addNewTextTabText.setBackgroundResource(R.drawable.textbg1);
            addNewTextTabText.setTextColor(Color.WHITE);
            fontTabText.setBackgroundResource(R.drawable.textbg);
            fontTabText.setTextColor(Color.BLACK);
            newColorTabText.setBackgroundResource(R.drawable.textbg);
            newColorTabText.setTextColor(Color.BLACK);
            newGradientTabText.setBackgroundResource(R.drawable.textbg);
            newGradientTabText.setTextColor(Color.BLACK);
            newOpacityTabText.setBackgroundResource(R.drawable.textbg);
            newOpacityTabText.setTextColor(Color.BLACK);
        }
        if (i == 16) {
            addNewTextTabText.setBackgroundResource(R.drawable.textbg);
            addNewTextTabText.setTextColor(Color.BLACK);
            fontTabText.setBackgroundResource(R.drawable.textbg1);
            fontTabText.setTextColor(Color.WHITE);
            newColorTabText.setBackgroundResource(R.drawable.textbg);
            newColorTabText.setTextColor(Color.BLACK);
            newGradientTabText.setBackgroundResource(R.drawable.textbg);
            newGradientTabText.setTextColor(Color.BLACK);
            newOpacityTabText.setBackgroundResource(R.drawable.textbg);
            newOpacityTabText.setTextColor(Color.BLACK);
        }
        if (i == 17) {
            addNewTextTabText.setBackgroundResource(R.drawable.textbg);
            addNewTextTabText.setTextColor(Color.BLACK);
            fontTabText.setBackgroundResource(R.drawable.textbg);
            fontTabText.setTextColor(Color.BLACK);
            newColorTabText.setBackgroundResource(R.drawable.textbg1);
            newColorTabText.setTextColor(Color.WHITE);
            newGradientTabText.setBackgroundResource(R.drawable.textbg);
            newGradientTabText.setTextColor(Color.BLACK);
            newOpacityTabText.setBackgroundResource(R.drawable.textbg);
            newOpacityTabText.setTextColor(Color.BLACK);
        }
        if (i == 18) {
            addNewTextTabText.setBackgroundResource(R.drawable.textbg);
            addNewTextTabText.setTextColor(Color.BLACK);
            fontTabText.setBackgroundResource(R.drawable.textbg);
            fontTabText.setTextColor(Color.BLACK);
            newColorTabText.setBackgroundResource(R.drawable.textbg);
            newColorTabText.setTextColor(Color.BLACK);
            newGradientTabText.setBackgroundResource(R.drawable.textbg1);
            newGradientTabText.setTextColor(Color.WHITE);
            newOpacityTabText.setBackgroundResource(R.drawable.textbg);
            newOpacityTabText.setTextColor(Color.BLACK);
        }
        if (i == 19) {
            addNewTextTabText.setBackgroundResource(R.drawable.textbg);
            addNewTextTabText.setTextColor(Color.BLACK);
            fontTabText.setBackgroundResource(R.drawable.textbg);
            fontTabText.setTextColor(Color.BLACK);
            newColorTabText.setBackgroundResource(R.drawable.textbg);
            newColorTabText.setTextColor(Color.BLACK);
            newGradientTabText.setBackgroundResource(R.drawable.textbg);
            newGradientTabText.setTextColor(Color.BLACK);
            newOpacityTabText.setBackgroundResource(R.drawable.textbg1);
            newOpacityTabText.setTextColor(Color.WHITE);
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key only opens this confirmation. The
        // activity closes only through the positive button.
        new AlertDialog.Builder(this)
                .setTitle("Saved ?")
                .setMessage("Have you saved your work ! After OK all data will lost.")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // close this activity
                        Create_Class.this.finish();
                        // finish is called first; the dialog is still dismissed within the same
                        // click.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Runs for user drags and also for programmatic progress changes, since fromUser is not
     * checked. Progress runs from 0 to 255 because of the max set in onCreate.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Sets the alpha of the current sticker. Any exception is printed and the change is
        // skipped.
        if (seekBar == logoSeekBar) {
            try {
                // If no sticker is current and getCurrentSticker returns null, the call on it
                // throws and the catch skips the change.
                stickerView.getCurrentSticker().setAlpha(progress);
                stickerView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (seekBar == bgSeekBar) {
            try {
                // Changes the background drawable, not the bitmap from onActivityResult. If the
                // view has no background, the call throws and is caught below.
                backgroundImage.getBackground().setAlpha(progress);
                backgroundImage.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (seekBar == textSeekBar) {
            try {
                // If the current sticker is not a TextSticker, the cast throws ClassCastException,
                // which is caught below. So this bar only changes text stickers, and only through
                // their paint alpha.
                TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                textSticker.paint.setAlpha(progress);
                stickerView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Only progress changes matter here; the start and end of a drag need no action.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
