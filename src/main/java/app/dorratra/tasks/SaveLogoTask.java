/*
 * Snapshots the sticker view on the UI thread, then compresses that bitmap to a timestamped file
 * on a background thread. It returns the file, or null if writing fails.
 */
package app.dorratra.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Environment;

import com.bradezo.logomakerplus.Create_Class;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the sticker canvas to a new image file under Pictures/Logos. The drawing is taken in
 * onPreExecute, inside execute(), because the save listeners put the background back as soon as
 * execute() returns. A cleared background gives a transparent PNG, a kept one a JPEG.
 */
public class SaveLogoTask extends AsyncTask<Void, Void, File> {
    public final StickerView stickerView;
    public Bitmap bitmap;
    public boolean png;

    public SaveLogoTask(StickerView stickerView, Create_Class activity) {
        this.stickerView = stickerView;
    }

    @Override
    protected void onPreExecute() {
        // Decided at snapshot time, so the file format matches the background the bitmap was drawn
        // with.
        png = Create_Class.backgroundImage.getBackground() == null;
        // ARGB_8888 keeps an alpha channel, which the PNG path needs for the cleared background.
        // The size is the view's laid-out size.
        bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bitmap));
    }

    @Override
    protected File doInBackground(Void... voids) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Logos");
        folder.mkdirs();
        File file = new File(folder, "logo_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the top of the 0 to 100 JPEG scale; PNG is lossless and ignores it.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
