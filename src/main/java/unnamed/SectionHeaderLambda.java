/*
 * An item-scope composable lambda that draws one of two section headers over a shared list. Mode 0
 * shows the installed heading with a count plural. Any other mode shows the "all" heading when the
 * list is empty or the "more" heading otherwise, with a null subtitle.
 */
package unnamed;

import app.velsatec.R;

import java.util.ArrayList;

public final class SectionHeaderLambda implements Function3Lambda {
    public final ArrayList items;
    public final byte mode;

    public SectionHeaderLambda(ArrayList items, byte mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.instance;
        ArrayList items = this.items;
        ItemScope itemScope = (ItemScope) obj;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                itemScope.getClass();
                // The header is drawn unless changedFlags & 17 equals 16, in which case
                // shouldExecute gets false. Example: 16 gives false, while 17 and 0 give true.
                // When shouldExecute refuses, skipToGroupEnd skips the group.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // The list size is used both as the plural quantity and as its format
                    // argument. For example, 3 items pick the plural form for 3 and insert 3.
                    HubFunctions.sectionHeader(Strings.string(R.string.section_installed, composer), Strings.plural(R.plurals.section_installed_count, items.size(), new Object[]{Integer.valueOf(items.size())}, composer), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                itemScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // The empty-list test picks the heading text. The call passes 48 as its last
                    // argument, where mode 0 passes 0.
                    HubFunctions.sectionHeader(Strings.string(items.isEmpty() ? R.string.section_all : R.string.section_more, composer), null, composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }
}
