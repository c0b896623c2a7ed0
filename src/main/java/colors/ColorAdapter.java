/*
 * Binds a list of drawable cells to a RecyclerView and applies the tapped cell's image to the
 * editor's shared canvas. The adapter itself is every cell's click listener. Binding tags each
 * view with its ColorItem, and onClick reads that tag back to load a fresh drawable, routed by the
 * static LogoPresets.selectedMode.
 */
package colors;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bradezo.logomakerplus.Create_Class;
import com.xiaopo.flying.sticker.DrawableSticker;

import java.util.ArrayList;

import editor.LogoPresets;

/**
 * The logo, shapes and background grids. A tap acts by LogoPresets.selectedMode: 1 and 2 add the
 * item's image as a sticker, 3 makes it the canvas background.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> implements View.OnClickListener {
    public final ArrayList<ColorItem> items;
    public final Create_Class activity;

    public ColorAdapter(ArrayList<ColorItem> items, Create_Class activity) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(activity);
        // Full width and a fixed 100 raw pixels high, not scaled by screen density.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        imageView.setPadding(8, 8, 8, 8);
        imageView.setOnClickListener(this);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(items.get(position).image);
        // The tag is reset on each bind, so a recycled view always reports the item it now shows.
        holder.itemView.setTag(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // mutate, so that fading or tinting this copy leaves the grid and the other copies alone
        Drawable image = ContextCompat.getDrawable(activity, ((ColorItem) v.getTag()).image).mutate();
        // Only 3 is tested; any other value, not just 1 and 2, falls through to adding a sticker.
        if (LogoPresets.selectedMode == 3) {
            Create_Class.backgroundImage.setBackground(image);
        } else {
            Create_Class.stickerView.addSticker(new DrawableSticker(image));
        }
    }

    /**
     * A plain holder, also used by FontAdapter's text cells.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
