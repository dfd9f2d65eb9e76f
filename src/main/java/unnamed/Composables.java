package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

/** The app's icon, the detail page's banner and the progress bar, as plain views. */
public final class Composables {
    /** A plain banner: one solid colour in place of artwork. */
    public static void headerImage(String id, Modifier modifier, Composer composer, int changed) {
        View banner = new View(composer.context);
        banner.setBackgroundColor(0xFFDDE3EA);
        composer.addView(banner, modifier);
    }

    /** The icon comes through loader, which blocks: it runs on the background pool, the bitmap is set on main. */
    public static void appIcon(AppEntry entry, Function1Lambda onClick, Function2Lambda loader, float size,
                               Modifier modifier, Composer composer, int changed) {
        ImageView icon = new ImageView(composer.context);
        int px = composer.density.px(size);
        icon.setLayoutParams(new ViewGroup.LayoutParams(px, px));
        icon.setOnClickListener(v -> onClick.invoke(entry));
        composer.addView(icon, modifier);
        if (entry.icon != null) {
            DefaultScope.DEFAULT.execute(() -> {
                Bitmap bitmap = (Bitmap) loader.invoke(entry.icon, null);
                if (bitmap != null) MainDispatchers.main.execute(() -> icon.setImageBitmap(bitmap));
            });
        }
    }

    public static void progressBar(float progress, Modifier modifier, Composer composer, int changed) {
        ProgressBar bar = new ProgressBar(composer.context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        bar.setProgress(Math.round(progress * 100));
        bar.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        composer.addView(bar, modifier);
    }
}
