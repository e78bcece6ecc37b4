/*
 * List adapter for track rows shown in a Lc0 host, where e selects one of two modes. Position 0 is
 * an extra row that is not a track: d maps position i to entry i-1 of c. The extra row bound by e
 * is an "auto" row in mode 0 and a "none" row in mode 1, and each shows its check mark based on
 * the current tracks. h replaces the list c and updates the host's icon and content description to
 * match.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.welremex.R;

import java.util.List;

public final class yc0 extends Jc0 {

    public final int e;
    public final Lc0 f;

    public yc0(Lc0 dialogHost, int i) {
        super(dialogHost);
        this.e = i;
        this.f = dialogHost;
    }

    private final void i(String s) {
    }

    @Override
    public void b(yj0 holder, int i) {
        switch (this.e) {
            case 1:
                // In mode 1 the binding goes through d, so each row's check mark is set as well.
                Gc0 item = (Gc0) holder;
                d(item, i);
                return;
            default:
                super.b(holder, i);
                return;
        }
    }

    @Override
    public void d(Gc0 holder, int i) {
        boolean z;
        switch (this.e) {
            case 1:
                super.d(holder, i);
                // Track rows are shifted by one, so position 3 reads entry 2 of c.
                if (i <= 0) {
                    return;
                }
                Hc0 info = (Hc0) c.get(i - 1);
                // The flag at index b of the group info's e array decides whether this row's mark
                // is shown.
                if (info.a.e[info.b]) {
                    z = true;
                } else {
                    z = false;
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE; INVISIBLE keeps the row's layout
                // space.
                holder.v.setVisibility(z ? 0 : 4);
                return;
            default:
                super.d(holder, i);
                return;
        }
    }

    @Override
    public final void e(Gc0 holder) {
        switch (this.e) {
            case 0:
                holder.u.setText(R.string.exo_track_selection_auto);
                vc0 player = this.f.B0;
                player.getClass();
                // The auto check shows only when g finds none of the listed groups among the
                // player's O() state; getClass fails at once if the player is null.
                holder.v.setVisibility(true ^ g(((pB) player).O()) ? 0 : 4);
                wc0 listener = new wc0(1, this);
                holder.a.setOnClickListener(listener);
                return;
            default:
                holder.u.setText(R.string.exo_track_selection_none);
                boolean z = false;
                // The loop stops at the first flagged track; with an empty list z stays false, so
                // the "none" check is shown.
                for (int i = 0; i < this.c.size(); i++) {
                    Hc0 info = (Hc0) this.c.get(i);
                    if (info.a.e[info.b]) {
                        z = true;
                        break;
                    }
                }
                int i2 = 4;
                // true != z is the same as !z, so the check is hidden (4) whenever any track is
                // flagged.
                if (true != z) {
                    i2 = 0;
                }
                holder.v.setVisibility(i2);
                wc0 listener2 = new wc0(3, this);
                holder.a.setOnClickListener(listener2);
                return;
        }
    }

    @Override
    public final void f(String str) {
        switch (this.e) {
            case 0:
                // Only mode 0 stores the string, in slot 1 of the host's x.d array; mode 1 ignores
                // it.
                this.f.x.d[1] = str;
                return;
            default:
                return;
        }
    }

    /**
     * Returns true at the first listed track whose group is a key in state.A; an empty c returns
     * false.
     */
    public boolean g(ou state) {
        for (int i2 = 0; i2 < c.size(); i2++) {
            sE0 group = ((Hc0) c.get(i2)).a.b;
            if (state.A.containsKey(group)) {
                return true;
            }
        }
        return false;
    }

    public void h(List list) {
        boolean anySelected = false;
        // The list must be an Oj0, and its field v is used as the element count.
        for (int i = 0; i < ((Oj0) list).v; i++) {
            Hc0 info = (Hc0) ((Oj0) list).get(i);
            if (info.a.e[info.b]) {
                anySelected = true;
                break;
            }
        }

        Lc0 dialogHost = this.f;
        ImageView imageView = dialogHost.O;
        // If the host has no ImageView, only the list is replaced.
        if (imageView != null) {
            Drawable drawable;
            String str;
            if (anySelected) {
                drawable = dialogHost.t0;
            } else {
                drawable = dialogHost.u0;
            }
            imageView.setImageDrawable(drawable);
            if (anySelected) {
                str = dialogHost.v0;
            } else {
                str = dialogHost.w0;
            }
            dialogHost.O.setContentDescription(str);
        }
        // c is replaced after the icon update, so later bindings read the new list.
        this.c = list;
    }
}
