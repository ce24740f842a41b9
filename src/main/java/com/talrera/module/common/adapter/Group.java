/*
 * Holds one section of a grouped list: an optional kind shown as a header row, its items, and a
 * collapsed flag. When a kind is set, the header is position 0 and items start at 1; without a
 * kind, items start at 0.
 */
package com.talrera.module.common.adapter;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class Group<K, T> {
    @Nullable
    private K kind;
    private List<T> list = new ArrayList<>();
    private boolean collapsed;

    public void addItem(T item) {
        list.add(item);
    }

    public int getCount(int collapseCount) {
        // Counts visible rows; e.g. 5 items, collapsed with collapseCount 3 and a kind set gives 3
        // + 1 = 4.
        int size = isCollapsed() ? Math.min(list.size(), collapseCount) : list.size();

        return (kind == null ? 0 : 1) + size;
    }

    public T getItem(int position) {
        return list.get(position - (hasGroupItem() ? 1 : 0));
    }

    public K getKind() {
        return kind;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Ignores the collapsed flag and counts the header plus every item.
     */
    public int getTotalCount() {
        return list.size() + (hasGroupItem() ? 1 : 0);
    }

    public boolean hasGroupItem() {
        return kind != null;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public boolean isGroupItem(int position) {
        return position == 0 && hasGroupItem();
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setKind(K kind) {
        this.kind = kind;
    }

    /**
     * Stores the given list itself, so later changes to that list show up here.
     */
    public void setList(List<T> list) {
        this.list = list;
    }
}
