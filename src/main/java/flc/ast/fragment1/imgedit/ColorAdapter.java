/*
 * Holds Integer items in a multi-provider adapter with one registered ColorProvider, plus a public
 * selectedPos field.
 */
package flc.ast.fragment1.imgedit;

import provider.ColorProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ColorAdapter extends StkProviderMultiAdapter<Integer> {

    public int selectedPos;

    public ColorAdapter() {
        addItemProvider(new ColorProvider(this, 1));
    }
}
