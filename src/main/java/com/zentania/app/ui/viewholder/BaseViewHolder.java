/*
 * Base RecyclerView holder that registers itself as both the click and long-click listener of its
 * item view. Subclasses supply onClick, onLongClick and bindData for each row.
 */
package com.zentania.app.ui.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
  private final View rootView;

  public BaseViewHolder(View itemView) {
    super(itemView);
    rootView = itemView;
    itemView.setOnClickListener(this);
    itemView.setOnLongClickListener(this);
  }

  protected Context getContext() {
    return this.rootView.getContext();
  }

  /**
   * The item is untyped, so each subclass casts it itself; any exception raised while binding
   * propagates to the caller.
   */
  public abstract void bindData(Object item) throws Exception;

  public interface OnItemViewClickListener extends View.OnClickListener {
  }

  public interface OnItemViewLongClickListener extends View.OnLongClickListener {
  }
}
