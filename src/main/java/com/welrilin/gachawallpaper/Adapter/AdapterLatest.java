package com.welrilin.gachawallpaper.Adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilin.gachawallpaper.R;
import com.welrilin.gachawallpaper.Utils.Constant;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Grid of wallpapers: one cell per file name, showing that file's image from the app assets
 */
public class AdapterLatest extends RecyclerView.Adapter<AdapterLatest.ViewHolder> {

    private final Context context;
    private final String[] list;
    private final int layout;
    private final String folder;

    /**
     * A null list (the asset folder could not be listed) gives an empty grid. "FROM_CATEGORY"
     * is the only source the screens pass: the files lie in the category's asset folder.
     */
    public AdapterLatest(Context context, String[] list, String from, int layout, String categoryName) {
        this.context = context;
        this.list = list == null ? new String[0] : list;
        this.layout = layout;
        this.folder = Constant.CATEGORY_FOLDER + File.separator + categoryName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try (InputStream in = context.getAssets().open(folder + File.separator + list[position])) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            holder.image.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_wallpaper);
        }
    }
}
