/*
 * Builds virtual autofill ids for child items of one view within a content-capture session.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ViewAutofillHelper {

  public final Object session;
  public final View view;

  public ViewAutofillHelper(ContentCaptureSession session, View view) {
    this.session = session;
    this.view = view;
  }

  public AutofillId createAutofillId(long virtualId) {
    // ContentCaptureSession exists only from API 29, so older devices get null and callers must
    // handle it.
    if (Build.VERSION.SDK_INT >= 29) {
      ContentCaptureSession session = (ContentCaptureSession) this.session;
      AutofillViewInfo info = RegexUtil.autofillIdOf(this.view);
      // Fails with NullPointerException if the view yields no autofill info.
      Objects.requireNonNull(info);
      return ContentCaptureCompat.newAutofillId(session, (AutofillId) info.autofillId, virtualId);
    }
    return null;
  }
}
