package androidx.navigation.common;

public final class R {

  private R() {}

  public static final class attr {

    public static final int action = 0x7f030005;

    public static final int argType = 0x7f03003c;

    public static final int destination = 0x7f030166;

    public static final int enterAnim = 0x7f03019a;

    public static final int exitAnim = 0x7f0301a2;

    public static final int launchSingleTop = 0x7f030258;

    public static final int mimeType = 0x7f0302ed;

    public static final int nullable = 0x7f030321;

    public static final int popEnterAnim = 0x7f03034b;

    public static final int popExitAnim = 0x7f03034c;

    public static final int popUpTo = 0x7f03034d;

    public static final int popUpToInclusive = 0x7f03034e;

    public static final int popUpToSaveState = 0x7f03034f;

    public static final int restoreState = 0x7f030370;

    public static final int route = 0x7f030376;

    public static final int startDestination = 0x7f0303c4;

    public static final int uri = 0x7f03049d;

    private attr() {}
  }

  public static final class styleable {

    /** Attributes that can be used with a NavAction. */
    public static final int[] NavAction = {
      0x010100d0, 0x7f030166, 0x7f03019a, 0x7f0301a2, 0x7f030258, 0x7f03034b, 0x7f03034c,
      0x7f03034d, 0x7f03034e, 0x7f03034f, 0x7f030370
    };

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#id}
     * attribute's value can be found in the {@link #NavAction} array.
     *
     * @attr name android:id
     */
    public static final int NavAction_android_id = 0;

    /**
     * <p>This symbol is the offset where the {@link
     * androidx.navigation.common.R.attr#destination} attribute's value can be found in the {@link
     * #NavAction} array.
     *
     * @attr name app:destination
     */
    public static final int NavAction_destination = 1;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#enterAnim}
     * attribute's value can be found in the {@link #NavAction} array.
     *
     * @attr name app:enterAnim
     */
    public static final int NavAction_enterAnim = 2;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#exitAnim}
     * attribute's value can be found in the {@link #NavAction} array.
     *
     * @attr name app:exitAnim
     */
    public static final int NavAction_exitAnim = 3;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#launchSingleTop}
     * attribute's value can be found in the {@link #NavAction} array.
     *
     * @attr name app:launchSingleTop
     */
    public static final int NavAction_launchSingleTop = 4;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popEnterAnim}
     * attribute's value can be found in the {@link #NavAction} array.
     *
     * @attr name app:popEnterAnim
     */
    public static final int NavAction_popEnterAnim = 5;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popExitAnim}
     * attribute's value can be found in the {@link #NavAction} array.
     *
     * @attr name app:popExitAnim
     */
    public static final int NavAction_popExitAnim = 6;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popUpTo}
     * attribute's value can be found in the {@link #NavAction} array.
     *
     * @attr name app:popUpTo
     */
    public static final int NavAction_popUpTo = 7;

    /**
     * <p>This symbol is the offset where the {@link
     * androidx.navigation.common.R.attr#popUpToInclusive} attribute's value can be found in the
     * {@link #NavAction} array.
     *
     * @attr name app:popUpToInclusive
     */
    public static final int NavAction_popUpToInclusive = 8;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popUpToSaveState}
     * attribute's value can be found in the {@link #NavAction} array.
     *
     * @attr name app:popUpToSaveState
     */
    public static final int NavAction_popUpToSaveState = 9;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#restoreState}
     * attribute's value can be found in the {@link #NavAction} array.
     *
     * @attr name app:restoreState
     */
    public static final int NavAction_restoreState = 10;

    /**
     * Attributes that can be used with a NavArgument.
     *
     * @see #NavArgument_android_defaultValue
     * @see #NavArgument_android_name
     * @see #NavArgument_argType
     * @see #NavArgument_nullable
     */
    public static final int[] NavArgument = {
      0x01010003, 0x010101ed, 0x7f03003c, 0x7f030321
    };

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#defaultValue} attribute's value can be found in the {@link #NavArgument}
     * array.
     *
     * @attr name android:defaultValue
     */
    public static final int NavArgument_android_defaultValue = 1;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#name}
     * attribute's value can be found in the {@link #NavArgument} array.
     *
     * @attr name android:name
     */
    public static final int NavArgument_android_name = 0;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#argType}
     * attribute's value can be found in the {@link #NavArgument} array.
     *
     * @attr name app:argType
     */
    public static final int NavArgument_argType = 2;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#nullable}
     * attribute's value can be found in the {@link #NavArgument} array.
     *
     * @attr name app:nullable
     */
    public static final int NavArgument_nullable = 3;

    /**
     * Attributes that can be used with a NavDeepLink.
     *
     * @see #NavDeepLink_android_autoVerify
     */
    public static final int[] NavDeepLink = {
      0x010104ee, 0x7f030005, 0x7f0302ed, 0x7f03049d
    };

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#autoVerify} attribute's value can be found in the {@link #NavDeepLink} array.
     *
     * @attr name android:autoVerify
     */
    public static final int NavDeepLink_android_autoVerify = 0;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#action} attribute's
     * value can be found in the {@link #NavDeepLink} array.
     *
     * @attr name app:action
     */
    public static final int NavDeepLink_action = 1;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#mimeType} attribute's
     * value can be found in the {@link #NavDeepLink} array.
     *
     * @attr name app:mimeType
     */
    public static final int NavDeepLink_mimeType = 2;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#uri} attribute's
     * value can be found in the {@link #NavDeepLink} array.
     *
     * @attr name app:uri
     */
    public static final int NavDeepLink_uri = 3;

    /**
     * Attributes that can be used with a NavGraphNavigator.
     *
     * @see #NavGraphNavigator_startDestination
     */
    public static final int[] NavGraphNavigator = {
      0x7f0303c4
    };

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#startDestination}
     * attribute's value can be found in the {@link #NavGraphNavigator} array.
     *
     * @attr name app:startDestination
     */
    public static final int NavGraphNavigator_startDestination = 0;

    /**
     * Attributes that can be used with a Navigator.
     *
     * @see #Navigator_android_id
     * @see #Navigator_android_label
     * @see #Navigator_route
     */
    public static final int[] Navigator = {
      0x01010001, 0x010100d0, 0x7f030376
    };

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#id}
     * attribute's value can be found in the {@link #Navigator} array.
     *
     * @attr name android:id
     */
    public static final int Navigator_android_id = 1;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#label}
     * attribute's value can be found in the {@link #Navigator} array.
     *
     * @attr name android:label
     */
    public static final int Navigator_android_label = 0;

    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#route}
     * attribute's value can be found in the {@link #Navigator} array.
     *
     * @attr name app:route
     */
    public static final int Navigator_route = 2;

    private styleable() {}
  }
}
