/*
 * Adapter for a list of settings rows. a reports one row per title, and c inflates
 * exo_styled_settings_list_item and wraps it in an Ec0 tied to host. b fills a row's title, its
 * optional subtitle and its optional icon, and collapses rows that isItemEnabled rejects. A row is
 * enabled only when host.B0 is set, and rows 0 and 1 also depend on that player's f checks.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welremex.R;

public final class SettingsListAdapter extends ej0 {
    public final Drawable[] icons;
    public final String[] subtitles;
    public final Lc0 host;
    public final String[] titles;

    @Override
    public final int a() {
        return this.titles.length;
    }

    @Override
    public final void b(yj0 viewHolder, int position) {
        Ec0 holder = (Ec0) viewHolder;
        mj0 params;

        if (this.isItemEnabled(position)) {
            // Rows that are not enabled get zero-size params, so they take no space but keep their
            // positions.
            params = new mj0(-1, -2);
        } else {
            params = new mj0(0, 0);
        }

        holder.a.setLayoutParams(params);
        TextView titleText = holder.u;
        titleText.setText(this.titles[position]);
        String subtitle = this.subtitles[position];
        TextView subtitleText = holder.v;

        if (subtitle == null) {
            // 8 is View.GONE, so a null subtitle removes the text line entirely; 0 is
            // View.VISIBLE.
            subtitleText.setVisibility(8);
        } else {
            subtitleText.setVisibility(0);
            subtitleText.setText(subtitle);
        }

        Drawable icon = this.icons[position];
        ImageView iconView = holder.w;

        // A null icon hides the image view.
        if (icon == null) {
            iconView.setVisibility(8);
        } else {
            iconView.setImageDrawable(icon);
        }

    }

    @Override
    public final yj0 c(ViewGroup parent) {
        Lc0 host = this.host;
        View view = LayoutInflater.from(host.getContext()).inflate(
                R.layout.exo_styled_settings_list_item,
                parent,
                false
        );

        return new Ec0(host, view);
    }

    public final boolean isItemEnabled(int index) {
        vc0 player = this.host.B0;

        // With no player on host, every row counts as disabled and so is collapsed.
        if (player == null) {
            return false;
        } else {
            boolean enabled;
            switch (index) {
                case 0:
                    // Row 0 needs f(13); row 1 needs both f(30) and f(29); any other row is always
                    // enabled.
                    enabled = ((Oc) player).f(13);
                    break;
                case 1:
                    enabled = ((Oc) player).f(30)
                            && ((Oc) this.host.B0).f(29);
                    break;
                default:
                    enabled = true;
            }

            return enabled;
        }
    }

    public SettingsListAdapter(Lc0 host, String[] titles, Drawable[] icons) {
        this.host = host;
        this.titles = titles;
        // Subtitles start as all null, so subtitle lines stay hidden until entries are set.
        this.subtitles = new String[titles.length];
        this.icons = icons;
    }
}
