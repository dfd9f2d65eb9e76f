/*
 * Checks that BoxLambda puts its four slot lambdas into a single row inside the ComposeView and
 * applies the modifier's padding to that row. Each slot is a ComposeLambda that adds a TextView
 * carrying its name, so the text walk shows where each slot landed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoxLambdaTest {
    private static ComposeLambda label(String text) {
        return new ComposeLambda(0, true, (Function2Lambda) (c, flags) -> {
            TextView view = new TextView(((Composer) c).context);
            view.setText(text);
            ((Composer) c).addView(view);
            return null;
        });
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append(' ');
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsItsSlotsAsASwitchRow() {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        // The padding is given in dp. The expected left padding is 10 × display density, rounded;
        // at density 1.5 that is 15 px.
        Modifier padded = PaddingAndMotion.padding(ModifierRoot.INSTANCE, 10.0F, 0.0F, 0.0F, 0.0F, 14);
        view.setContent(new ComposeLambda(1, true, new BoxLambda(padded, label("start"), label("end"),
                label("thumb"), label("track"), 0, 0L, 0L, Shapes.rounded(8.0F), null, 0)));

        StringBuilder out = new StringBuilder();
        texts(view, out);
        // The slots are passed as start, end, thumb, track but appear as start, track, thumb, end.
        // The track is therefore placed before the thumb, and end comes last.
        assertEquals("start track thumb end ", out.toString());
        ViewGroup row = (ViewGroup) view.getChildAt(0);
        assertEquals(1, view.getChildCount());
        assertEquals(Math.round(10 * view.getResources().getDisplayMetrics().density), row.getPaddingLeft());
    }
}
