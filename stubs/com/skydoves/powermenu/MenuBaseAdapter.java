// Stand-in for PowerMenu's MenuBaseAdapter: the list adapter of a popup menu, holding its items and selected position.
package com.skydoves.powermenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuBaseAdapter<T> extends BaseAdapter {
    private final List<T> itemList = new ArrayList<>();
    private int selectedPosition = -1;

    public List<T> getItemList() {
        return itemList;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int index) {
        return itemList.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    /** Subclasses inflate and fill the row, then hand it here. */
    @Override
    public View getView(int index, View view, ViewGroup parent) {
        return view;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    void addItem(T item) {
        itemList.add(item);
        notifyDataSetChanged();
    }

    void addItemList(List<T> items) {
        itemList.addAll(items);
        notifyDataSetChanged();
    }

    void clearItems() {
        itemList.clear();
        notifyDataSetChanged();
    }
}
