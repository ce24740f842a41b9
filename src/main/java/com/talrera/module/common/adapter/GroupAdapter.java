/*
 * Flattens a list of Group objects into one RecyclerView list, placed after getTopCount() leading
 * rows from the base adapter. Each group adds an optional header row followed by its items, cut to
 * collapseCount when the group is collapsed. getVisibleItemPosition turns an adapter position into
 * a (group index, position inside group) pair, which drives both the view type and binding.
 * Subclasses bind headers and items through the two abstract methods and can pass that pair back
 * to toggleGroup, which collapses or expands the group with matching notify calls.
 */
package com.talrera.module.common.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

public abstract class GroupAdapter<K, T> extends RecyclerAdapter<Group<K, T>> {
    /**
     * Separate view type ids for header rows and item rows; onCreateItemViewHolder throws for any
     * other type.
     */
    private static final int GroupType = 980;
    private static final int ChildType = 990;

    private int mGroupLayout;//分组布局

    /**
     * Number of items a collapsed group keeps; 0 leaves a collapsed group with only its header.
     */
    private int collapseCount = 0;

    public GroupAdapter(Context context, int mGroupLayout, int mLayoutResId) {
        super(context, mLayoutResId);
        this.mGroupLayout = mGroupLayout;
    }

    /**
     * Walks the groups, subtracting each one's visible count until the position falls inside one.
     * Example: one top row, group A with a kind and 2 expanded items (3 rows), and group B with a
     * kind and 5 items collapsed to 2 (3 rows). Position 5 becomes 4, then 1 after A, giving (1,
     * 1), which is B's first item. Positions inside the top rows give (0, 0).
     */
    private Pair<Integer, Integer> getVisibleItemPosition(int raw) {
        raw -= getTopCount();
        if (raw < 0) {
            return new Pair<>(0, 0);
        }
        int index = 0;
        for (int i = 0; i < mData.size(); i++) {
            final Group<K, T> group = mData.get(i);
            int count = group.getCount(collapseCount);
            if (raw < count) {
                index = i;
                break;
            }
            //先组后成员，加入组就是减一个，
            raw -= count;
        }
        return new Pair<>(index, raw);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Pair<Integer, Integer> visibleItemPosition = getVisibleItemPosition(position);
        final Group<K, T> group = mData.get(visibleItemPosition.first);
        if (group.isGroupItem(visibleItemPosition.second)) {
            return GroupType;
        }
        return ChildType;
    }

    @Override
    public int getItemCount() {
        int length = 0;
        for (int i = 0; i < mData.size(); i++) {
            Group<K, T> group = mData.get(i);
            if (group.getKind() == null) {
                length--;
                length += group.getList().size();

            } else {
                length += group.isCollapsed() ? collapseCount : group.getList().size();
            }
        }
        return super.getItemCount() + length;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GroupType) {//分组
            return new BaseViewHolder(mContext, mLayoutInflater.inflate(mGroupLayout, parent, false));
        } else if (viewType == ChildType) {//子集
            return new BaseViewHolder(mContext, mLayoutInflater.inflate(mLayoutResId, parent, false));
        }

        throw new RuntimeException("invalid viewType");
    }

    protected abstract void onBindGroupViewHolder(BaseViewHolder helper, K k, Pair<Integer, Integer> position);

    protected abstract void onBindChildViewHolder(BaseViewHolder helper, T t, Pair<Integer, Integer> position);

    @Override
    protected void convert(BaseViewHolder helper, Group<K, T> item) {
    }

    public void setCollapseCount(int collapseCount) {
        this.collapseCount = collapseCount;
    }

    /**
     * Header and item rows go to the abstract bind methods along with the position pair; any other
     * type goes to the base adapter.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == GroupType) {
            Pair<Integer, Integer> visibleItemPosition = getVisibleItemPosition(position);
            onBindGroupViewHolder(holder, mData.get(visibleItemPosition.first).getKind(), visibleItemPosition);
        } else if (viewType == ChildType) {
            Pair<Integer, Integer> visibleItemPosition = getVisibleItemPosition(position);
            onBindChildViewHolder(holder, mData.get(visibleItemPosition.first).getItem(visibleItemPosition.second), visibleItemPosition);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public void toggleGroup(Pair<Integer, Integer> groupItem) {// 通过groupid来控制折叠是否
        Group<K, T> group = mData.get(groupItem.first);
        int itemCount;

        // A group with no more items than collapseCount has nothing to hide, so toggling it does
        // nothing.
        if (group.getList().size() <= collapseCount) {
            return;
        }

        // 第一步，先把所需要的数据全部读出
        // 第二步，改变状态
        // 第三步，调用对应的分别调用对应的 notifyItem* 方法
        if (group.isCollapsed()) {
            itemCount = group.getCount(collapseCount);
        } else {
            itemCount = 0;
        }

        group.setCollapsed(!group.isCollapsed());

        if (group.isCollapsed()) {
            itemCount = group.getCount(collapseCount);
        }

        // Adapter position of the group's first row: the visible rows of all earlier groups plus
        // the top rows.
        int groupPositionStart = 0;
        if (getTopCount() > 0) {
            for (int i = 0; i < groupItem.first; i++) {
                final Group<K, T> k = mData.get(i);
                groupPositionStart += k.getCount(collapseCount);
            }
            //头部计算进去
            groupPositionStart += getTopCount();
        } else {
            for (int i = 0; i < groupItem.first; i++) {
                final Group<K, T> k = mData.get(i);
                groupPositionStart += k.getCount(collapseCount);
            }
        }
        // In both directions this gives the number of hidden items. E.g. a group with a kind, 5
        // items and collapseCount 2 has a total of 6 and a collapsed count of 3, so 3 rows are
        // removed or inserted starting 3 rows into the group. The 3 leading rows are then
        // refreshed so their bound state matches.
        int changeCount = group.getTotalCount() - itemCount;
        int groupInnerStart = collapseCount + (group.hasGroupItem() ? 1 : 0);
        if (group.isCollapsed()) {
            notifyItemRangeRemoved(groupPositionStart + groupInnerStart, changeCount);
        } else {
            notifyItemRangeInserted(groupPositionStart + groupInnerStart, changeCount);
        }
        if (groupInnerStart > 0) {
            notifyItemRangeChanged(groupPositionStart, groupInnerStart);
        }
    }

    @Override
    public Group<K, T> getItem(int position) {
        return null;
    }
}
