// Stand-in for ExpandableLib's Section: one parent row and the child rows shown under it when expanded.
package iammert.com.expandablelib;

import java.util.ArrayList;
import java.util.List;

public class Section<P, C> {
    public P parent;
    public List<C> children = new ArrayList<>();
}
