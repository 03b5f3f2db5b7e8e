/*
 * Lists report files by name. Every row's click goes to an ActionClickListener built with mode 2,
 * this adapter and that row's report.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.BindingAdapter;

import app.databinding.ItemDownloadReportsBinding;

import diagnostic.ReportClickListener;

import app.action.ActionClickListener;

import report.ModelReport;

public final class FileListAdapter extends BindingAdapter<ItemDownloadReportsBinding, ModelReport> {

    public final ReportClickListener listener;

    public FileListAdapter(ReportClickListener listener){
        this.listener = listener;
    }

    @Override
    public BindingAdapter<ItemDownloadReportsBinding, ModelReport>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDownloadReportsBinding binding = ItemDownloadReportsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<ItemDownloadReportsBinding, ModelReport>.BindingViewHolder holder, int position) {
        final ModelReport item = getData().get(position);

        // String.valueOf turns a null file name into the text "null" instead of throwing.
        holder.getBinding().titleText.setText(String.valueOf(item.getFileName()));

        // A new listener is set on each bind, so a recycled row always carries the report now at
        // its position.
        holder.getBinding().getRoot().setOnClickListener(new ActionClickListener(2,this,item));
    }

}
