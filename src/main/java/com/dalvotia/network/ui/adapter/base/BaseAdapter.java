/*
 * onCreateViewHolder inflates the subclass's layout for the view type and hands the view to the
 * subclass, which builds the holder. onBindViewHolder registers this adapter as the holder's tap
 * listener, and onItemClick forwards each tap to the listener set with setOnItemClickListener. The
 * row list is a plain field that getItemCount reads, and setData only swaps the reference.
 */
package com.dalvotia.network.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import java.util.ArrayList;

/**
 * Base of the MVP lists: inflates getLayoutId(viewType), makes the holder with getViewHolder,
 * holds the rows in data and passes row taps to the item click listener. Subclasses call
 * super.onBindViewHolder so that the holder reports its taps here.
 * Written in Java so that Kotlin can use both data and getData()/setData().
 */
public abstract class BaseAdapter<VH extends BaseViewHolder, D> extends RecyclerView.Adapter<VH>
        implements BaseViewHolder.OnItemClickListener {

    private final Context context;
    private final BaseFragment<?> fragment;
    private ArrayList<D> data;
    private BaseViewHolder.OnItemClickListener onItemClickListener;

    public BaseAdapter(Context context) {
        this(context, null);
    }

    public BaseAdapter(Context context, @Nullable BaseFragment<?> fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract VH getViewHolder(View itemView, int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row layout params from the
        // RecyclerView but leaves the attaching to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return getViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.setOnItemClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows, so the adapter can be attached before
        // data arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onItemClick(int position, @NonNull View view) {
        // With no outer listener set, the tap is dropped here.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, view);
        }
    }

    public Context getContext() {
        return context;
    }

    @Nullable
    public BaseFragment<?> getFragment() {
        return fragment;
    }

    @Nullable
    public ArrayList<D> getData() {
        // Returns the held list itself, so changing it changes the adapter's rows.
        return data;
    }

    public void setData(@Nullable ArrayList<D> data) {
        // No notify call is made here, so the caller must notify the adapter after swapping the
        // list for the RecyclerView to redraw.
        this.data = data;
    }

    @Nullable
    public BaseViewHolder.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(@Nullable BaseViewHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected String getString(@StringRes int resId) {
        return context.getString(resId);
    }
}
