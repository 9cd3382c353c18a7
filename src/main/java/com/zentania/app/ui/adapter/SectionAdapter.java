/*
 * Adapts a list of sections, each a list of rows, to one RecyclerView whose positions are flat;
 * sectionRow turns a flat position into a section and a row. A subclass supplies each row's layout
 * id, which also serves as the view type, and builds a holder for that inflated layout; binding
 * then hands the row's object to the holder. addSection and clearSections do not notify the
 * adapter, so the caller must do that after changing sections.
 */
package com.zentania.app.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentania.app.ui.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are kept in sections, one list each. A row's layout id, from getLayoutId, is also its view
 * type, so createViewHolder is handed that layout id with the inflated view.
 */
public abstract class SectionAdapter extends RecyclerView.Adapter<BaseViewHolder> {
  /**
   * Holds the caller's own lists, not copies, so changes to them show up at the next count or
   * bind.
   */
  private final List<List<Object>> sections = new ArrayList<>();

  public List<List<Object>> sections() {
    return sections;
  }

  @SuppressWarnings("unchecked")
  public void addSection(List<? extends Object> section) {
    // The cast changes only the static type; the same list object is stored.
    sections.add((List<Object>) section);
  }

  public void clearSections() {
    sections.clear();
  }

  protected Object getItem(SectionRow sectionRow) {
    return sections.get(sectionRow.section()).get(sectionRow.row());
  }

  public Object getItemAt(int position) {
    return getItem(sectionRow(position));
  }

  /** The section and row of an adapter position, counting the rows of the sections before it. */
  public SectionRow sectionRow(int position) {
    // Subtracts each section's size until the remainder fits. With sizes 2 and 3, position 3 skips
    // section 0 and becomes row 1 of section 1.
    int row = position;
    for (int section = 0; section < sections.size(); section++) {
      int size = sections.get(section).size();
      if (row < size) {
        return new SectionRow(section, row);
      }
      row -= size;
    }
    // Positions at or past the total row count end here; with sizes 2 and 3, that is position 5
    // and up.
    throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
  }

  protected abstract int getLayoutId(SectionRow sectionRow);

  protected abstract BaseViewHolder createViewHolder(int viewType, View view);

  @Override
  public int getItemViewType(int position) {
    // The layout id is returned as the view type, so rows that share a layout share recycled
    // holders.
    return getLayoutId(sectionRow(position));
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // viewType is inflated directly as a layout resource; it takes the parent's layout params but
    // is not added to the parent.
    View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    return createViewHolder(viewType, view);
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    try {
      // An exception from binding is logged with its position and not rethrown, so one bad row
      // does not stop the list.
      holder.bindData(getItem(sectionRow(position)));
    } catch (Exception e) {
      Log.e("SectionAdapter", "bindData failed at " + position, e);
    }
  }

  @Override
  public int getItemCount() {
    // Recounted on every call by summing the section sizes.
    int count = 0;
    for (List<Object> section : sections) {
      count += section.size();
    }
    return count;
  }

  public static class SectionRow {
    private final int section;
    private final int row;

    public SectionRow(int section, int row) {
      this.section = section;
      this.row = row;
    }

    public int section() {
      return section;
    }

    public int row() {
      return row;
    }
  }
}
