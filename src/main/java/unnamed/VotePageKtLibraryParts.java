/*
 * Directional focus search over a tree of modifier nodes: focusSearchActive follows the chain of
 * active children down from a node, then searches sideways through focusSearchFallback, which
 * tries focusSearchInTree first and then BitUtils.searchBeyondBounds. When no bounds are known
 * yet, moveFocusInDirection gathers focusable nodes with collectActiveNodes and starts from a
 * corner of the node. findNextFocus ranks candidates with isCandidateInDirection,
 * overlapsInDirection, isBetterCandidate and distanceInDirection, where directions 3 and 4 search
 * toward smaller and larger x and 5 and 6 toward smaller and larger y. The rest are unrelated
 * stateless helpers: text extraction, appending, tile mode names, vector group copying, row
 * weights and scrolling to the cursor.
 */
package unnamed;

import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.welremex.data.account.TvIdea;
import com.welremex.data.account.TvProfile;
import com.welremex.data.account.TvVotes;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract with only static members, so it holds no state between calls.
 */
public abstract class VotePageKtLibraryParts {
    /**
     * Finds the nearest FocusNode layer below node, then repeatedly asks findNextFocus for the
     * best one relative to focusedBounds until one accepts focus or the list runs out. It returns
     * the listener's answer for the first focusable pick, true if a non-focusable pick yields a
     * result through its own fallback search, and false otherwise.
     */
    public static final boolean focusSearchInTree(int direction, Listener onFound, FocusNode node, Constraints focusedBounds) {
        NodeVector candidates = new NodeVector(new FocusNode[16]);
        BaseModifierNode root = node.node;
        // The node must be attached before its children are walked; callers see an
        // IllegalStateException otherwise.
        if (!root.attached) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        NodeVector stack = new NodeVector(new BaseModifierNode[16]);
        BaseModifierNode firstChild = root.child;
        // With no child in the modifier chain, the walk starts from whatever forEachChild pushes
        // for root instead.
        if (firstChild == null) {
            AppUtils.forEachChild(stack, root);
        } else {
            stack.add(firstChild);
        }
        // Gathers the nearest attached focus nodes below this one.
        while (stack.isNotEmpty()) {
            BaseModifierNode current = (BaseModifierNode) stack.removeAt(stack.size - 1);
            // A node whose aggregate kind set lacks the 0x400 bit has nothing matching anywhere in
            // its chain, so its children are pushed and the chain itself is skipped.
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                AppUtils.forEachChild(stack, current);
                continue;
            }
            // Walks down the chain to the first node carrying the 0x400 bit; the break below then
            // stops there, so matching nodes deeper in the same chain are not visited.
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    NodeVector branches = null;
                    while (current != null) {
                        // A matching FocusNode is kept only if attached and is not descended into,
                        // so only the nearest layer becomes a candidate. Unlike
                        // collectActiveNodes, nothing is filtered on canFocus or deactivation
                        // here.
                        if (current instanceof FocusNode) {
                            BaseModifierNode focusNode = (FocusNode) current;
                            if (focusNode.attached) {
                                candidates.add(focusNode);
                            }
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                            BaseModifierNode delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    // The first matching delegate replaces current. Once a second
                                    // one appears, the first is moved into branches and current is
                                    // nulled, so branches then holds every matching delegate.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new NodeVector(new BaseModifierNode[16]);
                                        }
                                        if (current != null) {
                                            branches.add(current);
                                            current = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            // Exactly one matching delegate means current is already that
                            // delegate, so the inner loop goes round again to test it.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // With zero or several delegates, processing continues with whatever
                        // getLastNodeOrNull gives from branches; a null branches vector ends the
                        // inner loop.
                        current = AppUtils.getLastNodeOrNull(branches);
                    }
                    break;
                }
            }
        }
        // Each pass either returns or removes the chosen node, so the loop ends after at most as
        // many passes as there are candidates.
        while (candidates.isNotEmpty()) {
            FocusNode next = findNextFocus(candidates, focusedBounds, direction);
            if (next == null) {
                return false;
            }
            // The first focusable pick settles the search: the listener's result, false included,
            // is returned and no other candidate is tried.
            if (next.getFocusProperties().canFocus) {
                return (Boolean) onFound.invoke(next);
            }
            // A pick that cannot take focus is searched inside and beyond its bounds with the same
            // focusedBounds before it is dropped.
            if (focusSearchFallback(direction, onFound, next, focusedBounds)) {
                return true;
            }
            candidates.remove(next);
        }
        return false;
    }

    /**
     * Maps 0 to 3 to "Clamp", "Repeated", "Mirror" and "Decal"; any other value, negative ones
     * included, gives "Unknown".
     */
    public static String tileModeName(int i) {
        if (isSame(i, 0)) {
            return "Clamp";
        }
        if (isSame(i, 1)) {
            return "Repeated";
        }
        if (isSame(i, 2)) {
            return "Mirror";
        }
        return isSame(i, 3) ? "Decal" : "Unknown";
    }

    /**
     * Searches from node by the ordinal of its focus state. Ordinal 1 needs an active child and
     * recurses into it; ordinal 3 tries node itself; 0 and 2 fall through to moveFocusInDirection.
     * Any other ordinal throws Cancelled. The listener's Boolean is passed back unchanged and can
     * be null.
     */
    public static final Boolean focusSearchActive(int direction, Listener listener, FocusNode node, Constraints focusedBounds) {
        switch (node.getFocusState().ordinal()) {
            case 0:
            case 2:
                break;
            case 1: {
                FocusNode activeChild = CloseableKt.getActiveChild(node);
                // State 1 is only consistent with an active child; a missing one is an
                // IllegalStateException.
                if (activeChild == null) {
                    throw new IllegalStateException("ActiveParent must have a focusedChild".toString());
                }
                switch (activeChild.getFocusState().ordinal()) {
                    case 0:
                    case 2:
                        // The active child is not itself a parent, so the search runs among node's
                        // descendants, using the active child's root bounds when the caller gave
                        // none.
                        return focusSearchFallback(direction, listener, node,
                                focusedBounds == null ? CloseableKt.getBoundsInRoot(activeChild) : focusedBounds);
                    case 1: {
                        Boolean childResult = focusSearchActive(direction, listener, activeChild, focusedBounds);
                        // A true or null result from deeper down is returned as is; only an
                        // explicit FALSE makes this level search on.
                        if (!Preconditions.areEqual(childResult, Boolean.FALSE)) {
                            return childResult;
                        }
                        // Without caller bounds, the active child must itself be in state
                        // ActiveParent with a focused child, whose root bounds become the
                        // reference for the sideways search.
                        if (focusedBounds == null) {
                            if (activeChild.getFocusState() != StateFlag.ActiveParent) {
                                throw new IllegalStateException("Searching for active node in inactive hierarchy".toString());
                            }
                            FocusNode focusedChild = CloseableKt.getFocusedChild(activeChild);
                            if (focusedChild == null) {
                                throw new IllegalStateException("ActiveParent must have a focusedChild".toString());
                            }
                            focusedBounds = CloseableKt.getBoundsInRoot(focusedChild);
                        }
                        return focusSearchFallback(direction, listener, node, focusedBounds);
                    }
                    case 3:
                        throw new IllegalStateException("ActiveParent must have a focusedChild".toString());
                    default:
                        throw new Cancelled();
                }
            }
            case 3: {
                // A focusable node hands itself to the listener rather than searching further.
                boolean canFocus = node.getFocusProperties().canFocus;
                if (canFocus) {
                    return (Boolean) listener.invoke(node);
                }
                // Without bounds there is no reference rect, so moveFocusInDirection starts from a
                // corner of node; with bounds the nearest layer below node is searched around
                // them.
                return focusedBounds == null ? Boolean.valueOf(moveFocusInDirection(node, direction, listener))
                        : Boolean.valueOf(focusSearchInTree(direction, listener, node, focusedBounds));
            }
            default:
                throw new Cancelled();
        }
        // Reached only for ordinals 0 and 2; the boolean is boxed into the Boolean return.
        return moveFocusInDirection(node, direction, listener);
    }

    /**
     * Builds an Android ExtractedText that reports the whole text, with the selection start and
     * end read from the packed selection value.
     */
    public static final ExtractedText toExtractedText(PositionSource value) {
        ExtractedText extractedText = new ExtractedText();
        String string = value.text.text;
        extractedText.text = string;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = string.length();
        // A partialStartOffset of -1 marks this as the full text rather than a partial change, so
        // partialEndOffset only restates the length.
        extractedText.partialStartOffset = -1;
        long selection = value.selection;
        extractedText.selectionStart = Sampler.start(selection);
        extractedText.selectionEnd = Sampler.end(selection);
        // Sets ExtractedText.FLAG_SINGLE_LINE (1) only when the text has no '\n'; multi-line text
        // gets no flags.
        extractedText.flags = !StringUtils.contains(value.text.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Appends obj to sb: a non-null transform decides the text; otherwise CharSequences go in
     * directly, a null obj appends "null" through StringBuilder, Characters go in as one char, and
     * anything else through String.valueOf. IOException is declared only because the calls go
     * through Appendable.
     */
    public static void appendTo(StringBuilder sb, Object obj, Function1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            ((Appendable) sb).append((CharSequence) obj);
        } else if (obj instanceof Character) {
            ((Appendable) sb).append(((Character) obj).charValue());
        } else {
            ((Appendable) sb).append((CharSequence) String.valueOf(obj));
        }
    }

    /**
     * Tells whether candidate beats other as the next stop from source. It is false unless
     * candidate overlaps source on the cross axis and other does not. If other's near edge has not
     * passed source's leading edge it is then true. For 3 and 4 it is true at that point; for 5
     * and 6 candidate must also be closer than other's far edge.
     */
    public static final boolean isBetterCandidate(Constraints source, Constraints candidate, Constraints other, int direction) {
        // Overlap on the cross axis outranks distance: a candidate in line with source beats one
        // off to the side.
        if (!overlapsInDirection(direction, other, source) && overlapsInDirection(direction, candidate, source)) {
            boolean left = FocusScopeLike.isDirection(direction, 3);
            float otherTop = other.top;
            float otherBottom = other.bottom;
            float otherLeft = other.left;
            float otherRight = other.right;
            float sourceBottom = source.bottom;
            float sourceTop = source.top;
            float sourceRight = source.right;
            float sourceLeft = source.left;
            // For direction 3 this returns true while otherRight > sourceLeft, meaning other is
            // not yet fully past source's left edge; 4, 5 and 6 mirror this on their own edges.
            if (left) {
                if (!(sourceLeft >= otherRight)) {
                    return true;
                }
            } else if (FocusScopeLike.isDirection(direction, 4)) {
                if (!(sourceRight <= otherLeft)) {
                    return true;
                }
            } else if (FocusScopeLike.isDirection(direction, 5)) {
                if (!(sourceTop >= otherBottom)) {
                    return true;
                }
            } else {
                if (!FocusScopeLike.isDirection(direction, 6)) {
                    throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
                }
                if (!(sourceBottom <= otherTop)) {
                    return true;
                }
            }
            // The block only does work for directions 5 and 6; for 3 and 4 control goes straight
            // to the final true.
            if (!FocusScopeLike.isDirection(direction, 3) && !FocusScopeLike.isDirection(direction, 4)) {
                float candidateGap;
                if (FocusScopeLike.isDirection(direction, 3)) {
                    candidateGap = sourceLeft - candidate.right;
                } else if (FocusScopeLike.isDirection(direction, 4)) {
                    candidateGap = candidate.left - sourceRight;
                } else if (FocusScopeLike.isDirection(direction, 5)) {
                    candidateGap = sourceTop - candidate.bottom;
                } else {
                    if (!FocusScopeLike.isDirection(direction, 6)) {
                        throw new IllegalStateException("This function should only be used for 2-D focus search"
                                .toString());
                    }
                    candidateGap = candidate.top - sourceBottom;
                }
                // Negative gaps (candidate already overlapping source in the search direction)
                // count as 0. Example for 5: sourceTop 100, candidate bottom 90 gives minGap 10.
                float minGap = Math.max(0.0F, candidateGap);
                float otherFarEdge;
                if (FocusScopeLike.isDirection(direction, 3)) {
                    otherFarEdge = sourceLeft - otherLeft;
                } else if (FocusScopeLike.isDirection(direction, 4)) {
                    otherFarEdge = otherRight - sourceRight;
                } else if (FocusScopeLike.isDirection(direction, 5)) {
                    otherFarEdge = sourceTop - otherTop;
                } else {
                    if (!FocusScopeLike.isDirection(direction, 6)) {
                        throw new IllegalStateException("This function should only be used for 2-D focus search"
                                .toString());
                    }
                    otherFarEdge = otherBottom - sourceBottom;
                }
                // The far-edge distance is floored at 1. Continuing the example, other top 40
                // gives 60; 10 < 60 keeps candidate better, while a candidate bottom of 20 (gap
                // 80) would lose.
                if (!(minGap < Math.max(1.0F, otherFarEdge))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * For horizontal directions 3 and 4 this tests vertical overlap of rect with source; for 5 and
     * 6 horizontal overlap. Any other direction throws.
     */
    public static final boolean overlapsInDirection(int direction, Constraints rect, Constraints source) {
        if (FocusScopeLike.isDirection(direction, 3) || FocusScopeLike.isDirection(direction, 4)) {
            float top = source.top;
            // Comparisons are strict, so rects that only share an edge, e.g. rect bottom 50 and
            // source top 50, do not overlap.
            if (rect.bottom > top && rect.top < source.bottom) {
                return true;
            }
        } else {
            if (!FocusScopeLike.isDirection(direction, 5) && !FocusScopeLike.isDirection(direction, 6)) {
                throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
            }
            float left = source.left;
            if (rect.right > left && rect.left < source.right) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refresh runs before size is read so the check sees the source's current count; zero or fewer
     * items gives the shared EMPTY provider instead of provider.
     */
    public static ItemProvider withEmptyCheck(ItemProvider provider) {
        MapperFn source = provider.source;
        source.refresh();
        return source.size <= 0 ? ItemProvider.EMPTY : provider;
    }

    /**
     * Appends to result each attached, non-deactivated, focusable FocusNode in the nearest focus
     * layer below base. A non-focusable one is replaced by its own such descendants through
     * recursion, so result ends up holding only focusable nodes. The walk and delegate handling
     * match focusSearchInTree.
     */
    public static final void collectActiveNodes(Base base, NodeVector result) {
        BaseModifierNode root = ((BaseModifierNode) base).node;
        if (!root.attached) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        NodeVector stack = new NodeVector(new BaseModifierNode[16]);
        BaseModifierNode firstChild = root.child;
        if (firstChild == null) {
            AppUtils.forEachChild(stack, root);
        } else {
            stack.add(firstChild);
        }
        while (stack.isNotEmpty()) {
            BaseModifierNode current = (BaseModifierNode) stack.removeAt(stack.size - 1);
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                AppUtils.forEachChild(stack, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    NodeVector branches = null;
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            FocusNode focusNode = (FocusNode) current;
                            // A node whose layout node is deactivated is skipped together with its
                            // whole subtree.
                            if (focusNode.attached && !AppUtils.getLayoutNode(focusNode).deactivated) {
                                // Focusable nodes are collected; others are searched through.
                                if (focusNode.getFocusProperties().canFocus) {
                                    result.add(focusNode);
                                } else {
                                    collectActiveNodes(focusNode, result);
                                }
                            }
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                            BaseModifierNode delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new NodeVector(new BaseModifierNode[16]);
                                        }
                                        if (current != null) {
                                            branches.add(current);
                                            current = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = AppUtils.getLastNodeOrNull(branches);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds source's children into group recursively: PathChild becomes a PathBuilder and
     * GroupSource a GroupBuilder, each inserted at the same index it has in source. Children of
     * any other type are not copied.
     */
    public static final void copyGroupChildren(GroupBuilder group, GroupSource source) {
        int size = source.children.size();
        for (int index = 0; index < size; index++) {
            GroupChild child = (GroupChild) source.children.get(index);
            if (child instanceof PathChild) {
                PathBuilder path = new PathBuilder();
                PathChild pathChild = (PathChild) child;
                path.pathData = pathChild.pathData;
                // Each property write is paired with its dirty flag and invalidate(): pathDirty
                // for the path data, strokeDirty for width, cap, join and miter, trimPathDirty for
                // the three trim values.
                path.pathDirty = true;
                path.invalidate();
                path.renderPath.setFillType(pathChild.pathFillType);
                path.invalidate();
                path.invalidate();
                path.fill = pathChild.fill;
                path.invalidate();
                path.fillAlpha = pathChild.fillAlpha;
                path.invalidate();
                path.stroke = pathChild.stroke;
                path.invalidate();
                path.strokeAlpha = pathChild.strokeAlpha;
                path.invalidate();
                path.strokeLineWidth = pathChild.strokeLineWidth;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineCap = pathChild.strokeLineCap;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineJoin = pathChild.strokeLineJoin;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineMiter = pathChild.strokeLineMiter;
                path.strokeDirty = true;
                path.invalidate();
                path.trimPathStart = pathChild.trimPathStart;
                path.trimPathDirty = true;
                path.invalidate();
                path.trimPathEnd = pathChild.trimPathEnd;
                path.trimPathDirty = true;
                path.invalidate();
                path.trimPathOffset = pathChild.trimPathOffset;
                path.trimPathDirty = true;
                path.invalidate();
                // The path is inserted only after all properties are set, so group never holds a
                // half-configured PathBuilder.
                group.insertAt(index, path);
            } else if (child instanceof GroupSource) {
                GroupBuilder nested = new GroupBuilder();
                GroupSource nestedSource = (GroupSource) child;
                nested.name = nestedSource.name;
                nested.invalidate();
                nested.rotation = nestedSource.rotation;
                // Rotation, scale, translation and pivot all feed the group's matrix, so each sets
                // matrixDirty; the clip path uses clipPathDirty instead.
                nested.matrixDirty = true;
                nested.invalidate();
                nested.scaleX = nestedSource.scaleX;
                nested.matrixDirty = true;
                nested.invalidate();
                nested.scaleY = nestedSource.scaleY;
                nested.matrixDirty = true;
                nested.invalidate();
                nested.translationX = nestedSource.translationX;
                nested.matrixDirty = true;
                nested.invalidate();
                nested.translationY = nestedSource.translationY;
                nested.matrixDirty = true;
                nested.invalidate();
                nested.pivotX = nestedSource.pivotX;
                nested.matrixDirty = true;
                nested.invalidate();
                nested.pivotY = nestedSource.pivotY;
                nested.matrixDirty = true;
                nested.invalidate();
                nested.clipPathData = nestedSource.clipPathData;
                nested.clipPathDirty = true;
                nested.invalidate();
                // The nested group is filled depth-first before it is inserted into its parent.
                copyGroupChildren(nested, nestedSource);
                group.insertAt(index, nested);
            }
        }
    }

    /**
     * Plain int equality, used to compare tile mode values.
     */
    public static final boolean isSame(int i, int i2) {
        return i == i2;
    }

    /**
     * Returns the best attached and valid candidate in the search direction from focusedBounds, or
     * null when none qualifies or the vector is empty.
     */
    public static final FocusNode findNextFocus(NodeVector candidates, Constraints focusedBounds, int direction) {
        // Starts from the focused rect moved just past itself, so any real candidate beats it.
        Constraints bestBounds;
        if (FocusScopeLike.isDirection(direction, 3)) {
            // Example for direction 3: focused left 10, right 30 gives a start of left 31, right
            // 51, which isCandidateInDirection rejects.
            bestBounds = focusedBounds.translate(focusedBounds.width() + 1, 0.0F);
        } else if (FocusScopeLike.isDirection(direction, 4)) {
            bestBounds = focusedBounds.translate(-(focusedBounds.width() + 1), 0.0F);
        } else if (FocusScopeLike.isDirection(direction, 5)) {
            bestBounds = focusedBounds.translate(0.0F, focusedBounds.height() + 1);
        } else {
            if (!FocusScopeLike.isDirection(direction, 6)) {
                throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
            }
            bestBounds = focusedBounds.translate(0.0F, -(focusedBounds.height() + 1));
        }
        int size = candidates.size;
        FocusNode best = null;
        if (size > 0) {
            Object[] content = candidates.content;
            int index = 0;
            do {
                FocusNode candidate = (FocusNode) content[index];
                // Candidates that fail this check are ignored, even if they are the only ones.
                if (CloseableKt.isAttachedAndValid(candidate)) {
                    Constraints candidateBounds = CloseableKt.getBoundsInRoot(candidate);
                    // A candidate replaces the best so far when the best is not in the direction
                    // at all, when the candidate is better by isBetterCandidate, or when the best
                    // is not better than the candidate and the candidate's weighted distance is
                    // smaller.
                    if (isCandidateInDirection(direction, candidateBounds, focusedBounds)
                            && (!isCandidateInDirection(direction, bestBounds, focusedBounds)
                            || isBetterCandidate(focusedBounds, candidateBounds, bestBounds, direction)
                            || !isBetterCandidate(focusedBounds, bestBounds, candidateBounds, direction)
                            && distanceInDirection(direction, focusedBounds, candidateBounds)
                            < distanceInDirection(direction, focusedBounds, bestBounds))) {
                        best = candidate;
                        bestBounds = candidateBounds;
                    }
                }
            } while (++index < size);
        }
        return best;
    }

    /**
     * Used when there is no reference rect: it collects the focusable nodes under node and picks
     * the first in the direction from a zero-size rect at one of node's corners. One node is
     * handed straight to onFound, none gives false.
     */
    public static final boolean moveFocusInDirection(FocusNode node, int direction, Function1 onFound) {
        FocusNode[] initial = new FocusNode[16];
        NodeVector found = new NodeVector(initial);
        collectActiveNodes(node, found);
        int size = found.size;
        // With a single candidate no geometry is needed; an empty result returns false without
        // calling onFound.
        if (size <= 1) {
            FocusNode only = (FocusNode) (found.isEmpty() ? null : found.content[0]);
            return only != null ? ((Boolean) onFound.invoke(only)).booleanValue() : false;
        }
        // Direction 7 is searched exactly like direction 4.
        if (FocusScopeLike.isDirection(direction, 7)) {
            direction = 4;
        }
        Constraints start;
        // For 4 and 6 the start is a point at node's top-left, so every child lying toward larger
        // x or y qualifies. Example for 4 with start (0, 0): a child spanning left 0 to right 40
        // passes isCandidateInDirection because 0 < 40.
        if (FocusScopeLike.isDirection(direction, 4) || FocusScopeLike.isDirection(direction, 6)) {
            Constraints bounds = CloseableKt.getBoundsInRoot(node);
            float top = bounds.top;
            float left = bounds.left;
            start = new Constraints(left, top, left, top);
        } else {
            if (!FocusScopeLike.isDirection(direction, 3) && !FocusScopeLike.isDirection(direction, 5)) {
                String message = "This function should only be used for 2-D focus search".toString();
                throw new IllegalStateException(message);
            }
            Constraints bounds = CloseableKt.getBoundsInRoot(node);
            float bottom = bounds.bottom;
            float right = bounds.right;
            start = new Constraints(right, bottom, right, bottom);
        }
        // Directions 3 and 5 start from the bottom-right point instead, so the search runs back
        // toward smaller coordinates.
        FocusNode next = findNextFocus(found, start, direction);
        return next != null ? ((Boolean) onFound.invoke(next)).booleanValue() : false;
    }

    /**
     * Tries the nodes below node first; only if none accepts is the search pushed beyond node's
     * bounds.
     */
    public static final boolean focusSearchFallback(int direction, Listener listener, FocusNode node, Constraints focusedBounds) {
        if (focusSearchInTree(direction, listener, node, focusedBounds)) {
            return true;
        }
        // A null result from searchBeyondBounds counts as false.
        Boolean result = (Boolean) BitUtils.searchBeyondBounds(node, direction,
                new FocusSearchAction(node, focusedBounds, direction, listener, 4));
        return result != null ? result.booleanValue() : false;
    }

    /**
     * Returns the measurable's parent data only when it is a FloatHolder, otherwise null.
     */
    public static final FloatHolder getParentData(Measurable measurable) {
        Object parentData = measurable.getParentData();
        return parentData instanceof FloatHolder ? (FloatHolder) parentData : null;
    }

    /**
     * A missing holder counts as weight 0.
     */
    public static final float weightOf(FloatHolder holder) {
        return holder != null ? holder.weight : 0.0F;
    }

    /**
     * Tells whether rect lies in the search direction from source. For 3 rect qualifies when
     * source's left is past rect's left and either source's right is past rect's right or source's
     * left is at or past rect's right. Example: source 100 to 200, rect 20 to 80 qualifies. Other
     * directions mirror this.
     */
    public static final boolean isCandidateInDirection(int direction, Constraints rect, Constraints source) {
        boolean left = FocusScopeLike.isDirection(direction, 3);
        float rectLeft = rect.left;
        float rectRight = rect.right;
        if (left) {
            float sourceRight = source.right;
            float sourceLeft = source.left;
            // Returns false when rect reaches as far right as source while overlapping it, or when
            // rect's left is not left of source's left.
            if (!(sourceRight > rectRight) && !(sourceLeft >= rectRight) || !(sourceLeft > rectLeft)) {
                return false;
            }
        } else if (FocusScopeLike.isDirection(direction, 4)) {
            float sourceLeft = source.left;
            float sourceRight = source.right;
            if (!(sourceLeft < rectLeft) && !(sourceRight <= rectLeft) || !(sourceRight < rectRight)) {
                return false;
            }
        } else {
            boolean down = FocusScopeLike.isDirection(direction, 5);
            float rectTop = rect.top;
            float rectBottom = rect.bottom;
            if (down) {
                float sourceBottom = source.bottom;
                float sourceTop = source.top;
                if (!(sourceBottom > rectBottom) && !(sourceTop >= rectBottom) || !(sourceTop > rectTop)) {
                    return false;
                }
            } else {
                if (!FocusScopeLike.isDirection(direction, 6)) {
                    throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
                }
                float sourceTop = source.top;
                float sourceBottom = source.bottom;
                if (!(sourceTop < rectTop) && !(sourceBottom <= rectTop) || !(sourceBottom < rectBottom)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Scores candidate for direction from source as 13 times the squared gap along the search axis
     * plus the squared offset between centres across it; smaller is closer. Gaps below 0 count as
     * 0.
     */
    public static final long distanceInDirection(int direction, Constraints source, Constraints candidate) {
        float gap;
        if (FocusScopeLike.isDirection(direction, 3)) {
            gap = source.left - candidate.right;
        } else if (FocusScopeLike.isDirection(direction, 4)) {
            gap = candidate.left - source.right;
        } else if (FocusScopeLike.isDirection(direction, 5)) {
            gap = source.top - candidate.bottom;
        } else {
            if (!FocusScopeLike.isDirection(direction, 6)) {
                throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
            }
            gap = candidate.top - source.bottom;
        }
        // The gap is clamped to 0 first and then truncated to a whole long, so the abs changes
        // nothing.
        long majorAxis = (long) Math.abs(Math.max(0.0F, gap));
        float sourceCenter;
        float candidateCenter;
        if (FocusScopeLike.isDirection(direction, 3) || FocusScopeLike.isDirection(direction, 4)) {
            float height = source.height();
            float half = 2;
            sourceCenter = height / half + source.top;
            candidateCenter = candidate.height() / half + candidate.top;
        } else {
            if (!FocusScopeLike.isDirection(direction, 5) && !FocusScopeLike.isDirection(direction, 6)) {
                throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
            }
            float width = source.width();
            float half = 2;
            sourceCenter = width / half + source.left;
            candidateCenter = candidate.width() / half + candidate.left;
        }
        // Example: gap 10 and a centre offset of 5 give 5*5 + 13*10*10 = 1325, while a gap of 5
        // with offset 20 gives 400 + 325 = 725 and ranks closer.
        long minorAxis = (long) Math.abs(sourceCenter - candidateCenter);
        // The gap along the search direction weighs much more than the sideways offset.
        return minorAxis * minorAxis + 13 * majorAxis * majorAxis;
    }

    /**
     * Each call returns a new IntState holding i.
     */
    public static final IntState createHandle(int i) {
        int counter = SnapshotCounter.value;
        return new IntState(i);
    }

    /**
     * When focused, reports the cursor's rect in root coordinates to session's target, choosing
     * the character at the selection end, or the last character when the cursor sits past the end
     * of the text.
     */
    public static void scrollToCursor(PositionSource value, CursorHolder cursor, LayoutData layout, LayoutWrapper coordinates,
            TextInputSession session, boolean hasFocus, Indexer indexer) {
        if (!hasFocus) {
            return;
        }
        // The selection end is mapped through indexer before it is compared with the laid-out
        // text.
        int offset = indexer.offsetToIndex(Sampler.end(value.selection));
        Constraints bounds;
        // Example: text "abc" with the cursor at 3 fails this test and uses the bounds of index 2
        // below.
        if (offset < layout.layout.text.text.length()) {
            bounds = layout.getBoundsOf(offset);
        } else if (offset != 0) {
            offset--;
            bounds = layout.getBoundsOf(offset);
        } else {
            // Empty text with offset 0 has no character to measure, so a rect 1 wide at the origin
            // is built, with its height taken from the low 32 bits of the long HashUtil.hash
            // returns for the cursor's style, density and font resolver.
            long size = HashUtil.hash(cursor.style, cursor.density, cursor.fontFamilyResolver);
            bounds = new Constraints(0.0F, 0.0F, 1.0F, (int) (size & 0xffffffffL));
        }
        // Only the top-left corner is converted to root coordinates; the rect keeps its local
        // width and height.
        long rootOffset = coordinates.localToRoot(BitUtils.packOffset(bounds.left, bounds.top));
        Constraints rootBounds = StateHolders.rectOf(BitUtils.packOffset(OffsetUtils.unpackX(rootOffset),
                OffsetUtils.unpackY(rootOffset)), ResultKt.sizeOf(bounds.width(), bounds.height()));
        // The target is updated only while session is still the value held in session.ref, so an
        // outdated session leaves it alone.
        if (Preconditions.areEqual((TextInputSession) session.ref.value.get(), session)) {
            session.target.update(rootBounds);
        }
    }
}
