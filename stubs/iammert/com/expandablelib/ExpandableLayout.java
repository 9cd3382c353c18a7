// Stand-in for ExpandableLib's ExpandableLayout: a vertical list of sections whose children open and close when the parent row is tapped.
package iammert.com.expandablelib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row layouts come from the layout attributes app:parentLayout and app:childLayout.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ExpandableLayout extends LinearLayout {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    public interface Renderer<P, C> {
        void renderParent(View view, P parent, boolean expanded, int position);

        void renderChild(View view, C child, int groupPosition, int childPosition);
    }

    private final int parentLayout;
    private final int childLayout;
    private Renderer renderer;
    private ExpandCollapseListener.ExpandListener expandListener;
    private ExpandCollapseListener.CollapseListener collapseListener;
    private int sectionCount;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        parentLayout = attrs.getAttributeResourceValue(APP_NAMESPACE, "parentLayout", 0);
        childLayout = attrs.getAttributeResourceValue(APP_NAMESPACE, "childLayout", 0);
    }

    public <P, C> void setRenderer(Renderer<P, C> renderer) {
        this.renderer = renderer;
    }

    public <P> void setExpandListener(ExpandCollapseListener.ExpandListener<P> expandListener) {
        this.expandListener = expandListener;
    }

    public <P> void setCollapseListener(ExpandCollapseListener.CollapseListener<P> collapseListener) {
        this.collapseListener = collapseListener;
    }

    /** Adds the section collapsed, below the ones added before. */
    public <P, C> void addSection(Section<P, C> section) {
        int position = sectionCount++;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout sectionView = new LinearLayout(getContext());
        sectionView.setOrientation(VERTICAL);
        View parentView = inflater.inflate(parentLayout, sectionView, false);
        LinearLayout childrenView = new LinearLayout(getContext());
        childrenView.setOrientation(VERTICAL);
        childrenView.setVisibility(GONE);
        for (int i = 0; i < section.children.size(); i++) {
            View childView = inflater.inflate(childLayout, childrenView, false);
            renderer.renderChild(childView, section.children.get(i), position, i);
            childrenView.addView(childView);
        }
        renderer.renderParent(parentView, section.parent, false, position);
        parentView.setOnClickListener(v -> {
            boolean expand = childrenView.getVisibility() != VISIBLE;
            childrenView.setVisibility(expand ? VISIBLE : GONE);
            renderer.renderParent(parentView, section.parent, expand, position);
            if (expand && expandListener != null) {
                expandListener.onExpanded(position, section.parent, parentView);
            } else if (!expand && collapseListener != null) {
                collapseListener.onCollapsed(position, section.parent, parentView);
            }
        });
        sectionView.addView(parentView);
        sectionView.addView(childrenView);
        addView(sectionView);
    }
}
