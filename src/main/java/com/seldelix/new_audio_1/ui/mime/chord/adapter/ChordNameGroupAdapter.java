/*
 * Builds an expandable list whose groups are title strings and whose child rows each hold a nested
 * vertical list of ChordEntity items. A new ChordNameChildAdapter is created for every child bind.
 * A tap in any nested list records the tapped entity as selectedModel, calls ChordSelectListener,
 * then refreshes the outer adapter. During the rebind that follows, each nested list re-applies
 * the highlight to whichever item has the same id. selectedModel is the one selection shared
 * across all groups, so at most one nested list shows a highlight at a time.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_audio_1.widget.chord.model.DataHolder;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.widget.expandable.adapter.BaseRecyclerViewAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import java.util.List;

public class ChordNameGroupAdapter extends BaseRecyclerViewAdapter<String, List<ChordEntity>, ChordNameHolder> {


    private int selectedGroup = 0;
    /**
     * Matched by id rather than by position, so the selection survives the child adapters being
     * rebuilt. Null means nothing is highlighted.
     */
    private ChordEntity selectedModel;

    /**
     * 点击事件监听器
     */
    private ChordSelectListener listener;

    public interface ChordSelectListener {
        void onChordSelected(int groupPosition, int childPosition, ChordEntity entity);
    }

    private LayoutInflater mInflater;
    private Context ctx;

    public ChordNameGroupAdapter(Context ctx, List<DataHolder<String, List<ChordEntity>>> dataHolder, ChordSelectListener listener) {
        super(ctx, dataHolder);
        this.mInflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.listener = listener;
    }

    /**
     * Child rows use a layout containing the nested RecyclerView, which ChordNameHolder exposes as
     * rv.
     */
    @Override
    public View getChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_chord_group, parent, false);
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_chord_group_title, parent, false);
    }

    /**
     * Only stores the values and triggers no refresh, so the highlight appears the next time child
     * rows are bound.
     */
    public void selectedModel(int selectedGroup, ChordEntity selectedModel) {
        this.selectedGroup = selectedGroup;
        this.selectedModel = selectedModel;
    }


    @Override
    public ChordNameHolder createRealViewHolder(Context ctx, View view, int viewType) {
        return new ChordNameHolder(ctx, view, viewType);
    }


    @Override
    public void onBindChildHolder(ChordNameHolder holder, final int groupPosition, final int childPosition, int position, final List<ChordEntity> chords) {

        // A fresh adapter on every bind starts with no selection. The loop at the end of this
        // method restores the selection from selectedModel.
        final ChordNameChildAdapter childAdapter = new ChordNameChildAdapter(ctx, chords, R.layout.item_chord_group_child);
        // 设置子项点击事件
        childAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ChordEntity>() {
            @Override
            public void onItemClick(View view, int position, ChordEntity model) {
                // The highlight shows at once on this adapter. The notifyDataSetChanged below then
                // rebinds every child row, which builds new child adapters that re-apply it by id
                // and drop it from the other groups.
                childAdapter.selectPosition(position);
                selectedModel = childAdapter.getItem(position);
                // 回调点击事件
                if (listener != null) {
                    // groupPosition and childPosition are outer-list positions captured at bind
                    // time. The tapped row's index within the nested list is not passed, only its
                    // entity.
                    listener.onChordSelected(groupPosition, childPosition,selectedModel);
                }
                // 更新选中状态
                selectedGroup = groupPosition;
                notifyDataSetChanged();
            }
        });

        holder.rv.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));

        // The tag records that a padding decoration is already attached. Without it, each rebind
        // of a recycled holder would stack another 10dp decoration.
        if (holder.rv.getTag() == null) {
            SimplePaddingDecoration decoration = new SimplePaddingDecoration(ctx, SizeUtils.dp2px(10));
            holder.rv.addItemDecoration(decoration);
            holder.rv.setTag(decoration);
        }

        holder.rv.setAdapter(childAdapter);

        // For example, if selectedModel has id 7 and the third chord in this list has id 7,
        // selectPosition(2) highlights it. Lists with no id 7 stay unhighlighted.
        if (selectedModel != null) {
            for (int i = 0, size = chords.size(); i < size; i++) {
                ChordEntity e = chords.get(i);
                if (selectedModel.getId() == e.getId()) {
                    childAdapter.selectPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onBindGroupHolder(ChordNameHolder holder, int groupPosition, int position, String title) {
        holder.tvTitle.setText(title);
    }

    @Override
    public boolean canExpandAll() {
        return false;
    }
}
