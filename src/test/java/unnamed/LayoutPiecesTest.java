/*
 * Robolectric tests that build small layout, input and drawing classes directly and check their
 * text form, equality and hashing, size clamping and packing, constructor checks and ordering,
 * plus a compat wrapper that reads through to a platform insets animation. Each test stands alone
 * and shares no state with the others.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutPiecesTest {
    @Test
    public void rulerSetNamesItsChildren() {
        // A set built from an array prints innermostOf with each child's own text in array order,
        // while a set built from a name prints RectRulers around that name.
        RulerSet merged = new RulerSet(new RulerSet[] {new RulerSet("bars"), new RulerSet("ime")});
        assertEquals("innermostOf(RectRulers(bars), RectRulers(ime))", merged.toString());
        // An empty array is accepted and prints empty parentheses.
        assertEquals("innermostOf()", new RulerSet(new RulerSet[0]).toString());
    }

    @Test
    public void placeableItemClampsIntoConstraintsAndCentres() {
        // The overrides do nothing, so only the base class's own handling of constraints and
        // measured size is exercised.
        PlaceableItem item = new PlaceableItem() {
            public int calculateWidth(AlignmentKey line) {
                return 0;
            }

            public void placeAt(long position, float zIndex, Function1Lambda layerBlock) {}
        };
        item.setConstraints(ConstraintsFactory.create(0, 100, 0, 50, 0));
        // Width sits in the high 32 bits and height in the low 32 bits, so this is 120 by 60,
        // larger in both directions than the 100 by 50 the checks below expect.
        item.setMeasuredSize(120L << 32 | 60);
        assertEquals(100, item.offsetX);
        assertEquals(50, item.offsetY);
        // The expected offset packs x = -10 and y = -5, half of 100 - 120 and of 50 - 60; the mask
        // keeps the negative y in the low half from sign-extending over x.
        assertEquals(-10L << 32 | 0xFFFFFFFFL & -5, item.alignmentOffset);
    }

    @Test
    public void keyboardOptionsEqualityAndText() {
        // Arguments 0 and 7 compare equal and hash alike while 8 does not, so equality rests on
        // only part of what the constructor takes.
        assertEquals(new KeyboardOptions(0), new KeyboardOptions(7));
        assertNotEquals(new KeyboardOptions(0), new KeyboardOptions(8));
        assertEquals(new KeyboardOptions(0).hashCode(), new KeyboardOptions(7).hashCode());
        assertEquals("KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=Unspecified, imeAction=Unspecified,"
                + " platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)", new KeyboardOptions(8).toString());
    }

    @Test
    public void rippleConfigurationHoldsTransparentColour() {
        RippleConfiguration ripple = new RippleConfiguration();
        assertEquals(new RippleConfiguration(), ripple);
        // All four colour components are 0 in sRGB, and the other two fields stay null by default.
        assertEquals("RippleConfiguration(color=Color(0.0, 0.0, 0.0, 0.0, sRGB IEC61966-2.1), focus=null, rippleAlpha=null)", ripple.toString());
    }

    @Test
    public void drawParamsCompareAllFields() {
        DrawParams a = new DrawParams(), b = new DrawParams();
        a.layoutDirection = b.layoutDirection = LayoutDir.Rtl;
        // The float bits of 2 go in the high half and those of 3 in the low half, which prints as
        // Size(2.0, 3.0).
        a.size = b.size = (long) Float.floatToIntBits(2f) << 32 | Float.floatToIntBits(3f);
        assertEquals(a, b);
        assertEquals("DrawParams(density=null, layoutDirection=Rtl, canvas=null, size=Size(2.0, 3.0))", a.toString());
        b.size = 0;
        assertNotEquals(a, b);
        // Density is compared and hashed by value.
        b.size = a.size;
        // Both share one canvas instance, so from here only density can make them differ.
        a.canvas = b.canvas = new DrawCanvas() {};
        a.density = new Density(2f);
        b.density = new Density(2f);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.density = new Density(3f);
        assertNotEquals(a, b);
    }

    @Test
    public void itemWindowRejectsBadBounds() {
        // A window from 0 with 2 has size 2, while a negative first argument or a zero second
        // argument throws IllegalStateException rather than IllegalArgumentException.
        assertEquals(2, new ItemWindow(0, 2, null).size);
        assertThrows(IllegalStateException.class, () -> new ItemWindow(-1, 1, null));
        assertThrows(IllegalStateException.class, () -> new ItemWindow(0, 0, null));
    }

    @Test
    public void orderedKeySortsByPriorityThenOrder() {
        OrderedKey low = new OrderedKey(1, 9, "k", "l"), high = new OrderedKey(2, 0, "k", "l");
        // The first argument decides the order first: 1 sorts before 2 even though the second
        // argument is 9 against 0.
        assertTrue(low.compareTo(high) < 0);
        // With equal first arguments the second decides, so 3 sorts before 9.
        assertTrue(new OrderedKey(1, 3, "k", "l").compareTo(low) < 0);
        // A null third argument is refused at construction, not later at comparison.
        assertThrows(NullPointerException.class, () -> new OrderedKey(1, 1, null, "l"));
    }

    @Test
    public void smallPiecesDoTheirJobs() {
        SourceItem item = new SourceItem() {};
        assertSame(item, new SourceHolder(item, 3).getSource());
        TailNode tail = new TailNode();
        tail.onDetach();
        assertTrue(tail.detached);
        tail.onAttach();
        assertFalse(tail.detached);
        DelegateBase nop = new DelegateBase(0, "t", "d") {};
        // A subclass that overrides nothing throws IllegalStateException from onEnter.
        assertThrows(IllegalStateException.class, () -> nop.onEnter(new DelegateTarget() {}));
        DefaultViewModelFactory factory = new DefaultViewModelFactory();
        // Each create call returns a new instance, even with null arguments.
        assertNotSame(factory.create(null, null), factory.create(null, null));
    }

    @Test
    public void insetsAnimationForwardsToPlatform() {
        // The interpolator squares the fraction and the duration is 250 ms, so interpolating 0.5
        // would give 0.25.
        WindowInsetsAnimation animation = new WindowInsetsAnimation(WindowInsets.Type.ime(), x -> x * x, 250);
        InsetsAnimationCompatImpl compat = new InsetsAnimationCompatImpl(animation);
        compat.setFraction(0.5f);
        // The raw fraction that was set, not the interpolated one (0.25).
        assertEquals(0.5f, compat.getFraction(), 0f);
        assertEquals(250, compat.getDuration());
        assertEquals(WindowInsets.Type.ime(), compat.getTypeMask());
    }
}
