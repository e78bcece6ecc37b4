/*
 * Holds the suspended state for replaceUserLists; on resume it stores the result, sets the label's
 * sign bit and re-enters that function with itself.
 */
package unnamed;

import java.util.Collection;

public final class ReplaceUserListsContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public Collection items;
   public String name;
   public HttpRequest request;

   public ReplaceUserListsContinuation(ContinuationCallback completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MediaUtils2.replaceUserLists(null, null, null, this);
   }
}
