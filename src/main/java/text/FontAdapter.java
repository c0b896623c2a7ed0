/*
 * Mirrors ColorAdapter for typefaces: each cell is a plain TextView built in code and tagged with
 * its FontItem on bind. The adapter is the shared click listener and reads that tag back. It
 * borrows ColorAdapter.Holder, since a holder needs nothing beyond the view.
 */
package text;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradezo.logomakerplus.Create_Class;

import java.util.ArrayList;

import colors.ColorAdapter;

/** The font grid: each cell shows sample text in its typeface; a tap sets it on the current text sticker. */
public class FontAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> implements View.OnClickListener {
    public final ArrayList<FontItem> items;
    public final Create_Class activity;

    public FontAdapter(ArrayList<FontItem> items, Create_Class activity) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ColorAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(activity);
        // Same fixed 100 raw-pixel height as the image grids.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(20);
        // Every cell shows the same sample, so only the typeface set on bind tells the cells
        // apart.
        textView.setText("Abc");
        textView.setOnClickListener(this);
        return new ColorAdapter.Holder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorAdapter.Holder holder, int position) {
        ((TextView) holder.itemView).setTypeface(items.get(position).typeface);
        holder.itemView.setTag(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // With no text sticker selected, a tap does nothing.
        if (Create_Class.stickerView.getCurrentSticker() instanceof TextSticker) {
            ((TextSticker) Create_Class.stickerView.getCurrentSticker()).paint.setTypeface(((FontItem) v.getTag()).typeface);
            // The paint is changed in place, so the view has to be redrawn to show the new
            // typeface.
            Create_Class.stickerView.invalidate();
        }
    }
}
