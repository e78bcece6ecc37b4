/*
 * Holds six values as one state object, with value-based equals, hashCode and toString over all of
 * them. copy$default builds a new state by taking each field either from its argument or, when
 * that field's mask bit is set, from an existing state. Both the constructor and the copy path
 * require code and added to be non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LinkUiState {
   public final String address;
   public final String code;
   public final String url;
   public final List added;
   public final String problem;
   public final boolean finished;

   public LinkUiState(String address, String code, String url, List added, String problem, boolean finished) {
      // Only code and added are checked, so address, url and problem may be null; hashCode and
      // toString handle those nulls explicitly.
      Checks.requireParam(code, "code");
      Checks.requireParam(added, "added");
      this.address = address;
      this.code = code;
      this.url = url;
      // The list is stored as passed, not copied, so later changes to it alter this state's equals
      // and hashCode.
      this.added = added;
      this.problem = problem;
      this.finished = finished;
   }

   // Copies the state; each value whose bit is set in mask is taken from the original.
   public static LinkUiState copy$default(LinkUiState state, String address, String code, String url, List added, String problem, boolean finished, int mask) {
      // Bits: 1 address, 2 code, 4 url, 8 added, 16 problem, 32 finished. Example: mask 40 keeps
      // added and finished from state and takes the other four values from the arguments.
      if ((mask & 1) != 0) {
         address = state.address;
      }

      if ((mask & 2) != 0) {
         code = state.code;
      }

      if ((mask & 4) != 0) {
         url = state.url;
      }

      List addedList = added;
      if ((mask & 8) != 0) {
         addedList = state.added;
      }

      if ((mask & 16) != 0) {
         problem = state.problem;
      }

      if ((mask & 32) != 0) {
         finished = state.finished;
      }

      // The checks run on the merged values, so a null code argument fails only when bit 2 is
      // clear.
      Checks.requireParam(code, "code");
      Checks.requireParam(addedList, "added");
      return new LinkUiState(address, code, url, addedList, problem, finished);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkUiState)) {
         return false;
      } else {
         LinkUiState state = (LinkUiState)other;
         if (!Checks.areEqual(this.address, state.address)) {
            return false;
         } else if (!Checks.areEqual(this.code, state.code)) {
            return false;
         } else if (!Checks.areEqual(this.url, state.url)) {
            return false;
         } else if (!Checks.areEqual(this.added, state.added)) {
            return false;
         } else if (!Checks.areEqual(this.problem, state.problem)) {
            return false;
         } else {
            return this.finished == state.finished;
         }
      }
   }

   @Override
   public final int hashCode() {
      String address = this.address;
      int addressHash;
      if (address == null) {
         addressHash = 0;
      } else {
         addressHash = address.hashCode();
      }

      int result = Hashing.mixString(addressHash * 31, 31, this.code);
      String url = this.url;
      int urlHash;
      if (url == null) {
         urlHash = 0;
      } else {
         urlHash = url.hashCode();
      }

      result = Hashing.mixList((result + urlHash) * 31, 31, this.added);
      String problem = this.problem;
      int problemHash;
      if (problem == null) {
         problemHash = 0;
      } else {
         problemHash = problem.hashCode();
      }

      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      return (result + problemHash) * 31 + (this.finished ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return "LinkUiState(address=" + this.address + ", code=" + this.code + ", url=" + this.url + ", added=" + this.added + ", problem=" + this.problem + ", finished=" + this.finished + ")";
   }
}
