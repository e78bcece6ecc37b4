package unnamed;

import com.welremex.data.account.TvLinks;
import com.welremex.data.account.TvProfile;

/**
 * The profile panel's "Manage account": opens the account's page on the service as a link page
 * (a QR code to scan with a phone), at the address the profile gives, else the service's account
 * page.
 */
public final class ProfileAction implements qG {
    public final Repository repository;
    public final TvProfile profile;
    public final int kind;

    public ProfileAction(Repository repository, TvProfile profile, int kind) {
        this.repository = repository;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object a() {
        TvLinks links = profile.getLinks();
        String url = AppUtils.resolveAbsoluteUrl(links != null ? links.getAccount() : null, "/account");
        repository.entries.add(new LinkPage(url, "Manage account", "Scan the code with your phone to manage your account."));
        return EG0.a;
    }
}
