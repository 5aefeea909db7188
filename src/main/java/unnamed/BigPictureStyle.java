/*
 * Expanded notification style that shows a picture.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyle {
    public IconCompat bigPicture;
    public Object largeIcon;
    public boolean showWhenCollapsed;
}
