// Stand-in for ExpandableLib's ExpandCollapseListener: told when a section opens or closes, with the section's parent row view.
package iammert.com.expandablelib;

import android.view.View;

public interface ExpandCollapseListener {
    interface ExpandListener<P> {
        void onExpanded(int position, P parent, View view);
    }

    interface CollapseListener<P> {
        void onCollapsed(int position, P parent, View view);
    }
}
