/*
 * Stand-in for androidx.viewbinding, which only Google's own repository serves: the interface that
 * every binding in databinding/ implements.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
