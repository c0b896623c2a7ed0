/*
 * Robolectric tests of the editor activity with native graphics, so drawing into a bitmap yields
 * real pixels. A fresh Create_Class is built before each test. Helpers tap views, cells and
 * swatches, idle the main looper, render the static sticker view into a bitmap and read its
 * pixels. Most tests end by checking a pixel colour, a sticker count or a panel's visibility. The
 * save tests run the AsyncTask inline and read back the file it wrote.
 */
package com.bradezo.logomakerplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bradezo.logomakerplus.Constants.LogoSaved_Class;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

import editor.LogoPresets;
import text.TextSticker;

/** The editor, driven through its views as a user would, checked on the drawn canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateClassTest {
    /**
     * The colour the tests read wherever the canvas shows neither a sticker nor a changed
     * background.
     */
    private static final int IMAGE_BG = 0xFFFFF8E1;
    /**
     * The colour at the centre of the sticker added from the first logo cell.
     */
    private static final int LOGO1 = 0xFFE53935;
    private Create_Class activity;
    private StickerView stickerView;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(Create_Class.class).setup().get();
        // Create_Class keeps its sticker view in a static field. This copy is taken after setup,
        // so it refers to this test's activity.
        stickerView = Create_Class.stickerView;
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapCell(RecyclerView grid, int position) {
        // Idles first so the grid has laid out its children. The child index stands for the
        // adapter position, which holds while the grid is unscrolled.
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(position).performClick();
    }

    private static void tapSwatch(LinearLayout row, int index) {
        ((ViewGroup) row.getChildAt(index)).getChildAt(0).performClick();
    }

    private Bitmap canvas() {
        // Renders the sticker view the same way SaveLogoTask's snapshot does, at the view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bitmap));
        return bitmap;
    }

    private int centre() {
        Bitmap bitmap = canvas();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private int pixels(int color) {
        Bitmap bitmap = canvas();
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Counts exact ARGB matches only, so anti-aliased edges in another shade are not
                // counted.
                count += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }

    private TextSticker addText(String text) {
        tap(R.id.text_btn);
        tap(R.id.addnewtext);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.newtext)).setText(text);
        dialog.findViewById(R.id.add).performClick();
        // The new sticker becomes the current one, so the helper returns it for later checks.
        return (TextSticker) stickerView.getCurrentSticker();
    }

    @Test
    public void opensOnTheLogoPanelWithItsGrid() {
        assertEquals(View.VISIBLE, activity.logoRelative.getVisibility());
        assertEquals(View.GONE, activity.backRelative.getVisibility());
        assertEquals(View.GONE, activity.textRelative.getVisibility());
        // White tab text is how the marked tab is checked.
        assertEquals(Color.WHITE, activity.logoTabText.getCurrentTextColor());
        assertEquals(LogoPresets.logoImages.length, Create_Class.logoRecycler.getAdapter().getItemCount());
    }

    @Test
    public void bottomButtonsSwitchPanelsAndMode() {
        tap(R.id.bg_btn);
        assertEquals(View.VISIBLE, activity.backRelative.getVisibility());
        assertEquals(View.GONE, activity.logoRelative.getVisibility());
        // The background button sets mode 3. The text button leaves the mode as it is, and only
        // the logo button returns it to 1.
        assertEquals(3, LogoPresets.selectedMode);
        tap(R.id.text_btn);
        assertEquals(View.VISIBLE, activity.textRelative.getVisibility());
        assertEquals(View.GONE, activity.backRelative.getVisibility());
        assertEquals(3, LogoPresets.selectedMode);
        tap(R.id.logo_btn);
        assertEquals(View.VISIBLE, activity.logoRelative.getVisibility());
        assertEquals(1, LogoPresets.selectedMode);
    }

    @Test
    public void logoAndShapeCellsAddStickers() {
        tapCell(Create_Class.logoRecycler, 0);
        assertEquals(LOGO1, centre());
        // The shapes tab sets mode 2. The next cell tap still adds a sticker, and the newer one,
        // drawn on top, decides the centre colour.
        tap(R.id.shapestext);
        assertEquals(2, LogoPresets.selectedMode);
        tapCell(Create_Class.logoRecycler, 0);
        assertEquals(2, stickerView.stickers.size());
        assertEquals(0xFFFB8C00, centre());
    }

    @Test
    public void logoOpacityBarFadesTheCurrentSticker() {
        tapCell(Create_Class.logoRecycler, 0);
        tap(R.id.opacitytext);
        assertEquals(View.VISIBLE, activity.logoSeekBar.getVisibility());
        // Progress 0 is expected to make the current sticker fully transparent, so the canvas
        // colour shows through.
        activity.logoSeekBar.setProgress(0);
        assertEquals(IMAGE_BG, centre());
    }

    @Test
    public void logoColorRowTintsTheCurrentSticker() {
        tapCell(Create_Class.logoRecycler, 1);
        tap(R.id.colortext);
        int[] colors = activity.getResources().getIntArray(R.array.allcolors);
        // One swatch box per entry of R.array.allcolors.
        assertEquals(colors.length, activity.logoColorLayout.getChildCount());
        tapSwatch(activity.logoColorLayout, 5);
        // The tint replaces the sticker's colour, so the centre reads exactly colors[5].
        assertEquals(colors[5], centre());
    }

    @Test
    public void backgroundCellSetsTheCanvasBackground() {
        tap(R.id.bg_btn);
        tap(R.id.backbgtext);
        tapCell(Create_Class.backRecycler, 1);
        assertEquals(0xFFFFF59D, centre());
        // In mode 3 the cell changes the background instead of adding a sticker.
        assertTrue(stickerView.stickers.isEmpty());
    }

    @Test
    public void backgroundColorGradientAndOpacityRows() {
        tap(R.id.bg_btn);
        tap(R.id.backclrtext);
        tapSwatch(activity.bgColorLayout, 2);
        // A colour-row swatch fills the background with one colour, so the centre reads that
        // colour exactly.
        assertEquals(0xFFF44336, centre());
        tap(R.id.backgradtext);
        tapSwatch(activity.bgGradientLayout, 0);
        Bitmap bitmap = canvas();
        int y = bitmap.getHeight() / 2;
        // The left edge must be greener than the right by over 100 of 255, which shows the swatch
        // painted a left-to-right gradient rather than a flat colour.
        assertTrue(Color.green(bitmap.getPixel(0, y)) > Color.green(bitmap.getPixel(bitmap.getWidth() - 1, y)) + 100);
        tap(R.id.backopacitytext);
        activity.bgSeekBar.setProgress(0);
        // At opacity 0 the centre is fully transparent, not merely faded.
        assertEquals(0, Color.alpha(centre()));
    }

    @Test
    public void addTextAddsTheTypedTextRefusesAnEmptyFieldAndCancelCloses() {
        tap(R.id.text_btn);
        tap(R.id.addnewtext);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.add).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(stickerView.stickers.isEmpty());
        assertEquals("Type some text first", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.newtext)).setText("Hi");
        dialog.findViewById(R.id.add).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Hi", ((TextSticker) stickerView.getCurrentSticker()).text);

        tap(R.id.addnewtext);
        Dialog second = ShadowDialog.getLatestDialog();
        // Cancel closes the second dialog and leaves the one sticker added before.
        second.findViewById(R.id.cancel).performClick();
        assertFalse(second.isShowing());
        assertEquals(1, stickerView.stickers.size());
    }

    @Test
    public void fontCellSetsTheTextStickerTypeface() {
        TextSticker sticker = addText("Hi");
        tap(R.id.fonttext);
        tapCell(Create_Class.textRecycler, 2);
        // The same Typeface object, not just an equal one, is expected on the sticker's paint.
        assertSame(activity.fontItems.get(2).typeface, sticker.paint.getTypeface());
    }

    @Test
    public void textColorGradientAndOpacityRowsPaintTheTextSticker() {
        TextSticker sticker = addText("Hello");
        tap(R.id.newclrtext);
        int blue = activity.getResources().getIntArray(R.array.allcolors)[6];
        tapSwatch(activity.textColorLayout, 6);
        // The chosen colour shows on some pixels. After the gradient swatch, no text pixel keeps
        // that exact colour.
        assertTrue(pixels(blue) > 0);
        tap(R.id.newgradtext);
        tapSwatch(activity.textGradLayout, 0);
        assertEquals(0, pixels(blue));
        tap(R.id.newopacitytext);
        activity.textSeekBar.setProgress(40);
        // Seek bar progress maps straight to paint alpha here: 40 gives 40.
        assertEquals(40, sticker.paint.getAlpha());
    }

    @Test
    public void textRowsLeaveALogoStickerAlone() {
        tapCell(Create_Class.logoRecycler, 0);
        tap(R.id.text_btn);
        tap(R.id.newclrtext);
        tapSwatch(activity.textColorLayout, 6);
        activity.textSeekBar.setProgress(0);
        // A logo sticker is current, so the text colour and opacity controls are expected to skip
        // it, and its centre stays LOGO1.
        assertEquals(LOGO1, centre());
    }

    @Test
    public void pickedImageBecomesAStickerOrTheScaledBackground() {
        // Robolectric's MediaStore hands back a blank bitmap for any picked image.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        ShadowActivity shadow = shadowOf(activity);

        tap(R.id.upload_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.logoselect).performClick();
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        // The logo pick uses request code 1001 and a get-content intent; the background pick below
        // uses 100.
        assertEquals(1001, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(((DrawableSticker) stickerView.getCurrentSticker()).drawable instanceof BitmapDrawable);

        tap(R.id.upload_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.backselect).performClick();
        request = shadow.getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        Bitmap background = ((BitmapDrawable) Create_Class.backgroundImage.getDrawable()).getBitmap();
        // The picked background is expected to be scaled to 1024 by 1024 and set as the image
        // drawable. The earlier sticker stays the only one.
        assertEquals(1024, background.getWidth());
        assertEquals(1024, background.getHeight());
        assertEquals(1, stickerView.stickers.size());
    }

    /** Stands for a picked image that can no longer be read. */
    @Implements(MediaStore.Images.Media.class)
    public static class UnreadableImage {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Test
    @Config(shadows = UnreadableImage.class)
    public void backgroundThatCannotBeReadKeepsTheOldOne() {
        // A known drawable is set first, so the test can check it is the very same object after
        // the failed pick.
        Create_Class.backgroundImage.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        Drawable before = Create_Class.backgroundImage.getDrawable();
        ShadowActivity shadow = shadowOf(activity);
        tap(R.id.upload_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.backselect).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        assertSame(before, Create_Class.backgroundImage.getDrawable());
    }

    @Test
    public void cleanRemovesEveryStickerAndResetsTheBackground() {
        tapCell(Create_Class.logoRecycler, 0);
        tapCell(Create_Class.logoRecycler, 1);
        tap(R.id.bg_btn);
        tap(R.id.backclrtext);
        tapSwatch(activity.bgColorLayout, 2);
        tap(R.id.clean_btn);
        assertTrue(stickerView.stickers.isEmpty());
        // Cleaning also drops the selection, not just the list of stickers.
        assertNull(stickerView.handlingSticker);
        // The colour from swatch 2 is gone too, and the canvas is back to its plain colour.
        assertEquals(IMAGE_BG, centre());
    }

    @Test
    public void tapOnTheBackgroundTogglesTheStickerFrame() {
        tapCell(Create_Class.logoRecycler, 0);
        // Maps the sticker's own bounds through its matrix to find where its frame is drawn on
        // screen.
        RectF frame = new RectF(0, 0, stickerView.handlingSticker.getWidth(), stickerView.handlingSticker.getHeight());
        stickerView.handlingSticker.matrix.mapRect(frame);
        // A pixel on the frame's left edge shows the frame while stickers are unlocked. It shows
        // plain canvas once a tap on the background locks them.
        assertNotEquals(IMAGE_BG, canvas().getPixel((int) frame.left, (int) frame.centerY()));
        tap(R.id.imagelayout);
        assertTrue(stickerView.locked);
        assertEquals(IMAGE_BG, canvas().getPixel((int) frame.left, (int) frame.centerY()));
        tap(R.id.imagelayout);
        assertFalse(stickerView.locked);
    }

    @Test
    public void backAsksFirstAndOnlyOkCloses() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the dialog; the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private Bitmap save(int button, String suffix) throws Exception {
        // Runs AsyncTask work inline on the calling thread, so the file exists by the time the
        // click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        tapCell(Create_Class.logoRecycler, 0);
        tap(R.id.save_btn);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        assertEquals(LogoSaved_Class.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The view is expected to be unlocked again after the snapshot.
        assertFalse(stickerView.locked);
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Logos").listFiles();
        // Exactly one file: the one this save wrote.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(suffix));
        byte[] bytes = Files.readAllBytes(files[0].toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void pngSaveWritesTheStickersOnATransparentBackground() throws Exception {
        Bitmap saved = save(R.id.png, ".png");
        // The corner has no sticker and a cleared background, so it is fully transparent, while
        // the centre keeps the logo colour.
        assertEquals(0, Color.alpha(saved.getPixel(1, 1)));
        assertEquals(LOGO1, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // The on-screen canvas gets its background back after the save.
        assertEquals(IMAGE_BG, canvas().getPixel(1, 1));
    }

    @Test
    public void jpgSaveKeepsTheBackground() throws Exception {
        Bitmap saved = save(R.id.jpg, ".jpg");
        int corner = saved.getPixel(1, 1);
        // JPEG is lossy, so the corner is only checked to within 8 of the background's blue
        // channel. JPEG has no alpha channel, so the corner reads fully opaque.
        assertTrue(Math.abs(Color.blue(corner) - Color.blue(IMAGE_BG)) < 8);
        assertEquals(255, Color.alpha(corner));
    }
}
