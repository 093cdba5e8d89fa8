/*
 * Holds typed references to the views of the view_pick_time_layout resource: a LinearLayout root,
 * a second LinearLayout called timepicker, and six WheelView fields named year, month, day, hour,
 * min and second. The two inflate methods both build the view hierarchy and hand its root to bind;
 * a caller with an already inflated root can call bind directly. bind looks up each child by id
 * and constructs the binding only when all seven are found. If any is absent it throws, so a
 * returned instance never holds a null view. The fields are final and set once in the private
 * constructor.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

import app.buildinfo.ResourceIds;

public final class ViewPickTimeLayoutBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. bind casts the passed view to LinearLayout, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WheelView day;
    @NonNull
    public final WheelView hour;
    @NonNull
    public final WheelView min;
    @NonNull
    public final WheelView month;
    @NonNull
    public final WheelView second;
    /**
     * timepicker is found by its own id below the root, so it is a different view from rootView.
     */
    @NonNull
    public final LinearLayout timepicker;
    @NonNull
    public final WheelView year;

    private ViewPickTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
            @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
            @NonNull WheelView second, @NonNull LinearLayout timepicker,
            @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPickTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPickTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root, which
        // bind needs, rather than the parent. The parent only supplies layout params here.
        View root = inflater.inflate(ResourceIds.layout.view_pick_time_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPickTimeLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view.
        int id;
        // Lookups run in a fixed order and stop at the first missing view. For example, if day is
        // found but hour is not, id is left at ResourceIds.id.hour, the later lookups never run,
        // and the message names hour.
        missingId: {
            id = ResourceIds.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = ResourceIds.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = ResourceIds.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = ResourceIds.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = ResourceIds.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = ResourceIds.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = ResourceIds.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            return new ViewPickTimeLayoutBinding((LinearLayout) rootView, day, hour, min, month,
                    second, timepicker, year);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
