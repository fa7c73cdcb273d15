/*
 * Holds a confirmation dialog's title, message, button labels, confirm-button style and two
 * dismissal flags in final fields. The masked constructor fills in defaults for the last five
 * fields, and copy$default and composeVersion produce new instances with some values replaced.
 * equals, hashCode and toString all use the same seven fields.
 */
package app.vision.contour;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class NativeConfirmDialogOptions {
    public static final int $stable = 0;
    @NotNull
    public final String title;
    @NotNull
    public final String message;
    @NotNull
    public final String confirmText;
    @NotNull
    public final String cancelText;
    @NotNull
    public final ConfirmButtonStyle confirmStyle;
    public final boolean dismissOnBackgroundTap;
    public final boolean dismissOnBackPress;

    /**
     * Rejects a null in any of the five reference arguments through the checks below, before any
     * field is set.
     */
    public NativeConfirmDialogOptions(@NotNull String title, @NotNull String message, @NotNull String confirmText, @NotNull String cancelText, @NotNull ConfirmButtonStyle confirmStyle, boolean dismissOnBackgroundTap, boolean dismissOnBackPress) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(confirmText, "confirmText");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(confirmStyle, "confirmStyle");
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.confirmStyle = confirmStyle;
        this.dismissOnBackgroundTap = dismissOnBackgroundTap;
        this.dismissOnBackPress = dismissOnBackPress;
    }

    /**
     * Each set bit of mask replaces one argument with a default: 4 gives the built-in confirm
     * label, 8 the built-in cancel label, 16 ConfirmButtonStyle.DEFAULT, and 0x20 and 0x40 true
     * for the two flags. Bits 1 and 2 are never read, so title and message are always taken as
     * given. Example: mask 0x60 keeps every text and the style but sets both flags to true.
     */
    public NativeConfirmDialogOptions(String title, String message, String confirmText, String cancelText, ConfirmButtonStyle confirmStyle, boolean dismissOnBackgroundTap, boolean dismissOnBackPress, int mask, DefaultConstructorMarker marker) {
        this(title, message, (mask & 4) != 0 ? "确定" : confirmText, (mask & 8) != 0 ? "取消" : cancelText,
                (mask & 16) != 0 ? ConfirmButtonStyle.DEFAULT : confirmStyle, (mask & 0x20) != 0 ? true : dismissOnBackgroundTap,
                (mask & 0x40) != 0 ? true : dismissOnBackPress);
    }

    /**
     * component6 and component7 return the sixth and seventh fields, the two dismissal flags.
     */
    public final boolean component6() {
        return this.dismissOnBackgroundTap;
    }

    public final boolean component7() {
        return this.dismissOnBackPress;
    }

    @NotNull
    public final NativeConfirmDialogOptions composeVersion(@NotNull String title, @NotNull String message, @NotNull String confirmText, @NotNull String cancelText, @NotNull ConfirmButtonStyle confirmStyle, boolean dismissOnBackgroundTap, boolean dismissOnBackPress) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(confirmText, "confirmText");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(confirmStyle, "confirmStyle");
        return new NativeConfirmDialogOptions(title, message, confirmText, cancelText, confirmStyle, dismissOnBackgroundTap, dismissOnBackPress);
    }

    /**
     * Here a set bit keeps the field from options and a clear bit takes the argument, with bits in
     * declaration order from 1 for title to 0x40 for dismissOnBackPress. Example: mask 0x7E
     * replaces only the title, and mask 0x7F returns an equal copy of options.
     */
    public static NativeConfirmDialogOptions copy$default(NativeConfirmDialogOptions options, String title, String message, String confirmText, String cancelText, ConfirmButtonStyle confirmStyle, boolean dismissOnBackgroundTap, boolean dismissOnBackPress, int mask, Object marker) {
        String newTitle = (mask & 1) == 0 ? title : options.title;
        String newMessage = (mask & 2) == 0 ? message : options.message;
        String newConfirmText = (mask & 4) == 0 ? confirmText : options.confirmText;
        String newCancelText = (mask & 8) == 0 ? cancelText : options.cancelText;
        ConfirmButtonStyle newConfirmStyle = (mask & 16) == 0 ? confirmStyle : options.confirmStyle;
        boolean newDismissOnBackgroundTap = (mask & 0x20) == 0 ? dismissOnBackgroundTap : options.dismissOnBackgroundTap;
        boolean newDismissOnBackPress = (mask & 0x40) == 0 ? dismissOnBackPress : options.dismissOnBackPress;
        return options.composeVersion(newTitle, newMessage, newConfirmText, newCancelText, newConfirmStyle, newDismissOnBackgroundTap, newDismissOnBackPress);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NativeConfirmDialogOptions)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((NativeConfirmDialogOptions)other).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.message, ((NativeConfirmDialogOptions)other).message)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.confirmText, ((NativeConfirmDialogOptions)other).confirmText)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.cancelText, ((NativeConfirmDialogOptions)other).cancelText)) {
            return false;
        }
        if(this.confirmStyle != ((NativeConfirmDialogOptions)other).confirmStyle) {
            return false;
        }
        // The last two comparisons are folded into one expression: a differing background-tap flag
        // returns false, and otherwise the result is whether the back-press flags match.
        return this.dismissOnBackgroundTap != ((NativeConfirmDialogOptions)other).dismissOnBackgroundTap ? false : this.dismissOnBackPress == ((NativeConfirmDialogOptions)other).dismissOnBackPress;
    }

    @NotNull
    public final String getCancelLabel() {
        return this.cancelText;
    }

    @NotNull
    public final String getCancelText() {
        return this.cancelText;
    }

    @NotNull
    public final String getConfirmLabel() {
        return this.confirmText;
    }

    @NotNull
    public final ConfirmButtonStyle getConfirmStyle() {
        return this.confirmStyle;
    }

    @NotNull
    public final String getConfirmText() {
        return this.confirmText;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @NotNull
    public final String getMessageText() {
        return this.message;
    }

    @NotNull
    public final ConfirmButtonStyle getStyle() {
        return this.confirmStyle;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getTitleText() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order, using the same seven
        // fields that equals compares, so equal instances hash alike.
        return (((((this.title.hashCode() * 0x1F + this.message.hashCode()) * 0x1F + this.confirmText.hashCode()) * 0x1F + this.cancelText.hashCode()) * 0x1F + this.confirmStyle.hashCode()) * 0x1F + Boolean.hashCode(this.dismissOnBackgroundTap)) * 0x1F + Boolean.hashCode(this.dismissOnBackPress);
    }

    public final boolean isDismissOnBackPress() {
        return this.dismissOnBackPress;
    }

    public final boolean isDismissOnBackgroundTap() {
        return this.dismissOnBackgroundTap;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints each field by name, in declaration order.
        return "NativeConfirmDialogOptions(title=" + this.title + ", message=" + this.message + ", confirmText=" + this.confirmText + ", cancelText=" + this.cancelText + ", confirmStyle=" + this.confirmStyle + ", dismissOnBackgroundTap=" + this.dismissOnBackgroundTap + ", dismissOnBackPress=" + this.dismissOnBackPress + ")";
    }
}
