/*
 * Binds each list position to one item_post row. onCreateViewHolder inflates the row and caches
 * its four views in a PostViewHolder, and onBindViewHolder fills them from the Post at that
 * position, with holders reused as rows scroll. The list is kept by reference, never copied, so
 * changes to it appear only after the caller notifies the adapter.
 */
package com.jallalia.gobes16.tekken.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallalia.gobes16.tekken.R;
import com.jallalia.gobes16.tekken.entity.Post;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows each Post of the list in an item_post row: title, content, app name and image.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.PostViewHolder> {

    private final Context context;
    /**
     * The element type is Object, but every element must be a Post because onBindViewHolder casts
     * it; any other type throws ClassCastException when its row is bound.
     */
    private final List<Object> recyclerViewItems;

    public RecyclerViewAdapter(Context context, List<Object> recyclerViewItems) {
        this.context = context;
        this.recyclerViewItems = recyclerViewItems;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false);
        return new PostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, int position) {
        Post post = (Post) recyclerViewItems.get(position);
        holder.judulContentApk.setText(post.getJudulContentApk());
        holder.contentApk.setText(post.getContentApk());
        holder.appName.setText(post.getAppName());
        // Picasso fetches the image off the main thread and sets it when it arrives, so the row's
        // texts can appear before its image.
        Picasso.with(context).load(post.getImgApk()).into(holder.imgApk);
    }

    @Override
    public int getItemCount() {
        return recyclerViewItems.size();
    }

    static class PostViewHolder extends RecyclerView.ViewHolder {

        final TextView judulContentApk;
        final TextView contentApk;
        final TextView appName;
        final ImageView imgApk;

        /**
         * Finds the four views once per holder, so rebinding a reused row does no view search.
         */
        PostViewHolder(View view) {
            super(view);
            judulContentApk = (TextView) view.findViewById(R.id.judul_content_apk);
            contentApk = (TextView) view.findViewById(R.id.content_apk);
            appName = (TextView) view.findViewById(R.id.app_name);
            imgApk = (ImageView) view.findViewById(R.id.img_apk);
        }
    }
}
