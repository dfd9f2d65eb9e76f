package unnamed;

import app.velsatec.R;

import java.util.ArrayList;

/**
 * Mode 0 shows the "installed" header with a count. Any other mode shows "all" when the list is
 * empty and "more" otherwise.
 */
public final class SectionHeaderLambda implements Function3Lambda {
    public final ArrayList items;
    public final byte hexCode;

    public SectionHeaderLambda(ArrayList arrayList, byte b) {
        this.hexCode = b;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.hexCode;
        UnitValue unit = UnitValue.instance;
        ArrayList items = this.items;
        ItemScope TextButton = (ItemScope) obj;
        switch (b) {
            case 0:
                Composer field = (Composer) obj2;
                int intValue = (Integer) obj3;
                TextButton.getClass();
                // Runs when bit 1 is set or the bits covered by 17 don't equal 16. Otherwise the
                // group is skipped and earlier output is kept.
                if (field.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The size is used twice: once to pick the plural form and once to fill its
                    // argument, so 3 items selects the form for 3 and prints 3.
                    HubFunctions.sectionHeader(Strings.string(R.string.section_installed, field), Strings.plural(R.plurals.section_installed_count, items.size(), new Object[]{Integer.valueOf(items.size())}, field), field, 0);
                    break;
                } else {
                    field.skipToGroupEnd();
                    break;
                }
            default:
                Composer button = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                TextButton.getClass();
                if (button.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // No subtitle here, and flag 48 is passed where the installed header uses 0.
                    HubFunctions.sectionHeader(Strings.string(items.isEmpty() ? R.string.section_all : R.string.section_more, button), null, button, 48);
                    break;
                } else {
                    button.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
