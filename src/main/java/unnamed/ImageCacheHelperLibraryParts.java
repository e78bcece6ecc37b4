/*
 * Holds several unrelated roles in one object whose two untyped fields change meaning with the
 * role. The field handle is an application context, an int slot array, a SystemMonitor or a
 * Handler. The field delegate is a SourceFactory, a List of SpanItem or a HardwareBitmapGate. The
 * slot methods treat handle as a per-position array where -1 marks an empty slot, and they shift
 * or drop the SpanItem positions in delegate along with it. The option methods pick a bitmap
 * config, scale and caching policy from the request and device state, and the handler methods post
 * work to the handler's thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.Arrays;
import java.util.List;

/**
 * The library parts of the R8-merged ImageCacheHelper, moved here from ImageCacheHelper.java
 * unchanged: Media3's DefaultDataSource.Factory (the context constructor and create), Coil's error
 * result and request options (buildErrorResult, buildOptions, adjustOptions), RecyclerView's
 * staggered-grid span lookup (reset, ensureCapacity, removeSlot, insertGap, removeRange) and Media3's
 * renderer event dispatch (dispatchCompletion, postResult). The real libraries provide them and
 * nothing in the app calls them; the app's part (the vod DAO queries) stays in ImageCacheHelper.
 */
public final class ImageCacheHelperLibraryParts implements SourceFactory {
    /**
     * The type depends on the role; each method casts to the type its role needs, so a non-null
     * value of another type makes that cast throw ClassCastException.
     */
    public Object handle;
    public Object delegate;

    public ImageCacheHelperLibraryParts(Context context, SourceFactory factory) {
        // The application context lives as long as the process, so sources wrapped with it in
        // create don't hold a shorter-lived context.
        this.handle = context.getApplicationContext();
        this.delegate = factory;
    }

    public static FailedResult buildErrorResult(LoadRequest request, Throwable throwable) {
        Drawable drawable;
        // A MissingDataException tries the fallback drawable first and uses the error drawable
        // only when no fallback resolves; any other throwable goes straight to the error drawable.
        if(throwable instanceof MissingDataException) {
            Drawable fallback = request.defaults.fallback;
            drawable = RequestUtils.resolveDrawable(request, request.fallbackRes, request.fallbackImage, fallback);
            if(drawable == null) {
                drawable = RequestUtils.resolveDrawable(request, request.errorRes, request.errorImage, request.defaults.error);
            }
        }
        else {
            drawable = RequestUtils.resolveDrawable(request, request.errorRes, request.errorImage, request.defaults.error);
        }
        return new FailedResult(drawable, request, throwable);
    }

    /**
     * Marks every slot empty but keeps the array's length, and drops the whole span item list.
     */
    public void reset() {
        int[] slots = (int[])this.handle;
        if(slots != null) {
            Arrays.fill(slots, -1);
        }
        this.delegate = null;
    }

    public void dispatchCompletion(CompletionRecord record) {
        synchronized(record) {
        }
        // Without a handler nothing is dispatched; otherwise the record completes on the handler's
        // thread as a kind-1 CompletionTask.
        if(((Handler)this.handle) != null) {
            ((Handler)this.handle).post(new CompletionTask(this, record, 1));
        }
    }

    @Override  // unnamed.SourceFactory
    public Source create() {
        // Each call builds a fresh source from the delegate factory and wraps it with the stored
        // context.
        Source source = ((SourceFactory)this.delegate).create();
        return new ContextSource(((Context)this.handle), source);
    }

    public void ensureCapacity(int index) {
        int[] slots = (int[])this.handle;
        if(slots == null) {
            // The first array always has at least 11 slots: index 3 gives max(3, 10) + 1 = 11 and
            // index 20 gives 21, all set to -1.
            this.handle = new int[Math.max(index, 10) + 1];
            Arrays.fill(((int[])this.handle), -1);
            return;
        }
        if(index >= slots.length) {
            // double the size until the index fits
            int length;
            // Example: length 11 and index 30 grow to 22, then 44, the first doubling above the
            // index; old slots are copied and the new tail is set to -1.
            for(length = slots.length; length <= index; length *= 2) {
            }
            this.handle = new int[length];
            System.arraycopy(slots, 0, ((int[])this.handle), 0, slots.length);
            int[] grown = (int[])this.handle;
            Arrays.fill(grown, slots.length, grown.length, -1);
        }
    }

    /**
     * Clears slots from position up to and including the next span item at or after it and returns
     * the end of the cleared range. With no such item it clears to the array's end and returns the
     * length, and it returns -1 with no array or a position past it.
     */
    public int removeSlot(int position) {
        if(((int[])this.handle) == null) {
            return -1;
        }
        if(position >= ((int[])this.handle).length) {
            return -1;
        }
        List items = (List)this.delegate;
        SpanItem match = null;
        int nextPosition;
        if(items != null) {
            if(items != null) {
                // Searches from the end for an item at exactly this position and removes it first,
                // so the next search finds a later item, not this one.
                for(int index = items.size() - 1; index >= 0; --index) {
                    SpanItem item = (SpanItem)((List)this.delegate).get(index);
                    if(item.position == position) {
                        match = item;
                        break;
                    }
                }
            }
            if(match != null) {
                ((List)this.delegate).remove(match);
            }
            int size = ((List)this.delegate).size();
            nextPosition = -1;
            // first remaining item at or after the position
            int found;
            // The scan follows list order, so it finds the nearest later item only when the list
            // is sorted by position; that item is removed too.
            for(found = 0; true; ++found) {
                if(found >= size) {
                    found = -1;
                    break;
                }
                if(((SpanItem)((List)this.delegate).get(found)).position >= position) {
                    break;
                }
            }
            if(found != -1) {
                SpanItem next = (SpanItem)((List)this.delegate).get(found);
                ((List)this.delegate).remove(found);
                nextPosition = next.position;
            }
        }
        else {
            nextPosition = -1;
        }
        if(nextPosition == -1) {
            int[] slots = (int[])this.handle;
            Arrays.fill(slots, position, slots.length, -1);
            return ((int[])this.handle).length;
        }
        // Example: position 4 with the next item at 7 on a 20-slot array clears slots 4 to 7 and
        // returns 8; the min keeps the end inside the array.
        int end = Math.min(nextPosition + 1, ((int[])this.handle).length);
        Arrays.fill(((int[])this.handle), position, end, -1);
        return end;
    }

    /**
     * Opens count empty slots at start and moves later slots right; slots pushed past the end are
     * lost, and item positions at or after start rise by count. A start at or past the length does
     * nothing.
     */
    public void insertGap(int start, int count) {
        if(((int[])this.handle) != null) {
            if(start >= ((int[])this.handle).length) {
                return;
            }
            // After growing, the length exceeds start + count, so the copy length below is at
            // least 1.
            this.ensureCapacity(start + count);
            // Example: start 2 and count 3 on a 10-slot array copy slots 2 to 6 into 5 to 9, then
            // set 2 to 4 to -1.
            System.arraycopy(((int[])this.handle), start, ((int[])this.handle), start + count, ((int[])this.handle).length - start - count);
            Arrays.fill(((int[])this.handle), start, start + count, -1);
            List items = (List)this.delegate;
            if(items != null) {
                for(int index = items.size() - 1; index >= 0; --index) {
                    SpanItem item = (SpanItem)((List)this.delegate).get(index);
                    int itemPosition = item.position;
                    if(itemPosition >= start) {
                        item.position = itemPosition + count;
                    }
                }
            }
        }
    }

    /**
     * Deletes count slots at start, moves later slots left and fills the freed tail with -1. Items
     * inside the removed range leave the list, and items after it move down by count.
     */
    public void removeRange(int start, int count) {
        if(((int[])this.handle) != null) {
            if(start >= ((int[])this.handle).length) {
                return;
            }
            this.ensureCapacity(start + count);
            System.arraycopy(((int[])this.handle), start + count, ((int[])this.handle), start, ((int[])this.handle).length - start - count);
            Arrays.fill(((int[])this.handle), ((int[])this.handle).length - count, ((int[])this.handle).length, -1);
            List items = (List)this.delegate;
            if(items != null) {
                // Iterating from the end lets remove(index) run without skipping the item that
                // would slide into its place.
                for(int index = items.size() - 1; index >= 0; --index) {
                    SpanItem item = (SpanItem)((List)this.delegate).get(index);
                    int itemPosition = item.position;
                    if(itemPosition >= start) {
                        if(itemPosition < start + count) {
                            ((List)this.delegate).remove(index);
                        }
                        else {
                            item.position = itemPosition - count;
                        }
                    }
                }
            }
        }
    }

    public ImageOptions buildOptions(LoadRequest request, TargetSize size) {
        boolean noTransformations = request.transformations.isEmpty();
        Bitmap.Config config = request.bitmapConfig;
        // A config outside BitmapConfigs.SUPPORTED becomes ARGB_8888 when transformations are
        // present. A hardware config also becomes ARGB_8888 when the request forbids hardware or
        // the gate refuses it for this size.
        if(!noTransformations && !ArrayUtils.contains(BitmapConfigs.SUPPORTED, config) || ErrorUtils.isHardware(config) && (ErrorUtils.isHardware(config) && !request.allowHardware || !((HardwareBitmapGate)this.delegate).allowsForSize(size))) {
            config = Bitmap.Config.ARGB_8888;
        }
        SizeDimension width = size.width;
        UndefinedDimension undefined = UndefinedDimension.INSTANCE;
        // A size with an undefined width or height always gets FIT; only a fully defined size
        // keeps the request's scale.
        ScaleMode scale = !Intrinsics.areEqual(width, undefined) && !Intrinsics.areEqual(size.height, undefined) ? request.scale : ScaleMode.FIT;
        // RGB_565 stays allowed only without transformations and for a config other than ALPHA_8.
        boolean allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
        ColorSpace colorSpace = request.colorSpace;
        boolean allowInexactSize = RequestUtils.allowsInexactSize(request);
        Context context = request.context;
        boolean premultipliedAlpha = request.premultipliedAlpha;
        String diskCacheKey = request.diskCacheKey;
        HeaderSet headers = request.headers;
        TagSet tags = request.tags;
        ParameterSet parameters = request.parameters;
        CachingPolicy memoryCachePolicy = request.memoryCachePolicy;
        CachingPolicy diskCachePolicy = request.diskCachePolicy;
        CachingPolicy networkCachePolicy = request.networkCachePolicy;
        return new ImageOptions(context, config, colorSpace, size, scale, allowInexactSize, allowRgb565, premultipliedAlpha, diskCacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
    }

    /**
     * Returns the same instance unless something changes; otherwise it returns a copy that differs
     * only in config and network policy.
     */
    public ImageOptions adjustOptions(ImageOptions options) {
        boolean changed;
        Bitmap.Config config = options.config;
        CachingPolicy networkPolicy = options.networkCachePolicy;
        boolean hardware = ErrorUtils.isHardware(config);
        if(hardware && !((HardwareBitmapGate)this.delegate).allowsAny()) {
            config = Bitmap.Config.ARGB_8888;
            changed = true;
        }
        else {
            changed = false;
        }
        if(options.networkCachePolicy.readEnabled) {
            boolean available;
            // Refreshing and reading available under the monitor's lock lets the read see the
            // state that refresh just set.
            synchronized(((SystemMonitor)this.handle)) {
                ((SystemMonitor)this.handle).refresh();
                available = ((SystemMonitor)this.handle).available;
            }
            if(!available) {
                // When the monitor reports no availability, network caching is turned off even if
                // the request enabled reads.
                networkPolicy = CachingPolicy.DISABLED;
                changed = true;
            }
        }
        if(changed) {
            Context context = options.context;
            ColorSpace colorSpace = options.colorSpace;
            TargetSize size = options.size;
            ScaleMode scale = options.scale;
            return new ImageOptions(context, config, colorSpace, size, scale, options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha, options.diskCacheKey, options.headers, options.tags, options.parameters, options.memoryCachePolicy, options.diskCachePolicy, networkPolicy);
        }
        return options;
    }

    public void postResult(ResultPayload payload) {
        Handler handler = (Handler)this.handle;
        if(handler != null) {
            // With no handler the payload is dropped; otherwise it is posted as a kind-23
            // PostedTask.
            handler.post(new PostedTask(this, 23, payload));
        }
    }
}
