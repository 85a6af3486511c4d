package app.di.koin

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.R
import app.home5.SectionLayout
import app.home5.TextComposables
import app.functions.ComposableAction
import app.ui.compose2.ComposeNavUtils
import app.theme4.EvvolioColors as AppColors
import app.theme4.ThemeLocals
import app.ui.ModifierCompanion

/**
 * Content of an icon/text row: [index] selects either an icon (drawn in the theme's color)
 * or a text label. Each variant skips drawing when its receiver is unchanged and the
 * composer allows skipping.
 */
class IconTextRowLambda(@JvmField val index: Int) : ComposableAction {
    /**
     * Called with the receiver as p1, the Composer as p2 and an Int-valued change mask as p3.
     * Every branch casts these, so a wrong receiver type for the chosen index, a non-Composer p2
     * or a non-Number p3 throws ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Branches 0, 1, 3, 5, 7, 9, 10 and 11 expect a SectionLayout and draw an icon. Branches
        // 2, 4, 6, 8, 12, 13 and else expect TextComposables and draw a string. Several indices
        // render the same thing: 1 and 9 use avd_ic_safety, 0 and 11 use avd_ic_arquivos, 3 and 10
        // use avd_ic_telefone, 2 and 13 use no_permissions_settings, and 8 and 12 use
        // necessary_permissions.
        when (index) {
            0 -> {
                p1 as SectionLayout
                val composer = p2 as Composer
                // changed is a var because its bits under mask 6 may be filled in below, and the
                // result is reused for both the skip test and the flags passed on.
                var changed = (p3 as Number).toInt()
                // When the bits under mask 6 are zero, the mask says nothing about p1, so the
                // composer is asked. It records 4 when p1 differs from the last composition and 2
                // when it is the same. For example, changed 0 with an unchanged receiver becomes
                // 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                // Skipping needs bits 1 and 4 set, bit 0 clear and composer.skipping true. For
                // example, 16 with an unchanged receiver becomes 18, and 18 and 0x13 is 18, so the
                // group is skipped. A value of 2 masks to 2 and 4 masks to 0, so both of those
                // draw.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    // skipToGroupEnd keeps the previously composed content, so nothing below runs:
                    // no theme lookup, no resource and no Section call.
                    composer.skipToGroupEnd()
                } else {
                    // Every icon branch uses this same fixed 20.dp size.
                    val c = ModifierCompanion.instance.size(20.dp)
                    // The dark or light palette is picked through the composer on each pass that
                    // draws, and only its primary color is passed on.
                    val t = if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light
                    val v = R.drawable.avd_ic_arquivos
                    // The flags move bits 1 to 3 of changed into bits 10 to 12 and always add
                    // 0x30. For example, changed 4 gives 4 shl 9 = 0x800, which stays 0x800 after
                    // the mask, giving 0x830. Changed 18 gives 0x2400, masked to 0x400, giving
                    // 0x430. The last argument is always 0.
                    p1.Section(v, c, t.primary.value, composer, changed shl 9 and 0x1c00 or 0x30, 0)
                }
            }

            // Same steps as branch 0; only the drawable differs, here avd_ic_safety.
            1 -> {
                p1 as SectionLayout
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val c = ModifierCompanion.instance.size(20.dp)
                    val t = if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light
                    val v = R.drawable.avd_ic_safety
                    p1.Section(v, c, t.primary.value, composer, changed shl 9 and 0x1c00 or 0x30, 0)
                }
            }

            // Text branch with the same change and skip handling as the icon branches, but it
            // reads no size, theme or color.
            2 -> {
                p1 as TextComposables
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The string is looked up with the composer, so the lookup runs only on passes
                    // that are not skipped.
                    val v = ComposeNavUtils.getString2(composer, R.string.no_permissions_settings)
                    // Unlike the icon branches, only the shifted receiver bits are passed, with no
                    // 0x30 added. For example, changed 2 gives 2 shl 9 = 0x400, which stays 0x400
                    // after the mask. The 6, 0L and null arguments are fixed in every text branch.
                    p1.Text(changed shl 9 and 0x1c00, 6, 0L, composer, null, v)
                }
            }

            // Icon branch identical to branch 0 apart from drawing avd_ic_telefone.
            3 -> {
                p1 as SectionLayout
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val c = ModifierCompanion.instance.size(20.dp)
                    val t = if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light
                    val v = R.drawable.avd_ic_telefone
                    p1.Section(v, c, t.primary.value, composer, changed shl 9 and 0x1c00 or 0x30, 0)
                }
            }

            // Text branch identical to branch 2 apart from the storage_permission string.
            4 -> {
                p1 as TextComposables
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val v = ComposeNavUtils.getString2(composer, R.string.storage_permission)
                    p1.Text(changed shl 9 and 0x1c00, 6, 0L, composer, null, v)
                }
            }

            // Icon branch for avd_ic_wake, the only index that uses this drawable.
            5 -> {
                p1 as SectionLayout
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val c = ModifierCompanion.instance.size(20.dp)
                    val t = if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light
                    val v = R.drawable.avd_ic_wake
                    p1.Section(v, c, t.primary.value, composer, changed shl 9 and 0x1c00 or 0x30, 0)
                }
            }

            // Text branch for storage_permission_grant, the only index that uses this string.
            6 -> {
                p1 as TextComposables
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val v = ComposeNavUtils.getString2(composer, R.string.storage_permission_grant)
                    p1.Text(changed shl 9 and 0x1c00, 6, 0L, composer, null, v)
                }
            }

            // Icon branch for avd_ic_dados, the only index that uses this drawable.
            7 -> {
                p1 as SectionLayout
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val c = ModifierCompanion.instance.size(20.dp)
                    val t = if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light
                    val v = R.drawable.avd_ic_dados
                    p1.Section(v, c, t.primary.value, composer, changed shl 9 and 0x1c00 or 0x30, 0)
                }
            }

            // Text branch for necessary_permissions; index 12 renders the same string.
            8 -> {
                p1 as TextComposables
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val v = ComposeNavUtils.getString2(composer, R.string.necessary_permissions)
                    p1.Text(changed shl 9 and 0x1c00, 6, 0L, composer, null, v)
                }
            }

            // Icon branch producing the same output as index 1.
            9 -> {
                p1 as SectionLayout
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val c = ModifierCompanion.instance.size(20.dp)
                    val t = if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light
                    val v = R.drawable.avd_ic_safety
                    p1.Section(v, c, t.primary.value, composer, changed shl 9 and 0x1c00 or 0x30, 0)
                }
            }

            // Icon branch producing the same output as index 3.
            10 -> {
                p1 as SectionLayout
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val c = ModifierCompanion.instance.size(20.dp)
                    val t = if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light
                    val v = R.drawable.avd_ic_telefone
                    p1.Section(v, c, t.primary.value, composer, changed shl 9 and 0x1c00 or 0x30, 0)
                }
            }

            // Icon branch producing the same output as index 0.
            11 -> {
                p1 as SectionLayout
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val c = ModifierCompanion.instance.size(20.dp)
                    val t = if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light
                    val v = R.drawable.avd_ic_arquivos
                    p1.Section(v, c, t.primary.value, composer, changed shl 9 and 0x1c00 or 0x30, 0)
                }
            }

            // Text branch producing the same output as index 8.
            12 -> {
                p1 as TextComposables
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val v = ComposeNavUtils.getString2(composer, R.string.necessary_permissions)
                    p1.Text(changed shl 9 and 0x1c00, 6, 0L, composer, null, v)
                }
            }

            // Text branch producing the same output as index 2.
            13 -> {
                p1 as TextComposables
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val v = ComposeNavUtils.getString2(composer, R.string.no_permissions_settings)
                    p1.Text(changed shl 9 and 0x1c00, 6, 0L, composer, null, v)
                }
            }

            else -> {
                // Reached by index 14 and by any other value outside 0 to 13, including negative
                // ones. Any constructor argument therefore yields a text branch drawing
                // image_permission_grant, provided p1 is a TextComposables.
                p1 as TextComposables
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(p1)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val v = ComposeNavUtils.getString2(composer, R.string.image_permission_grant)
                    p1.Text(changed shl 9 and 0x1c00, 6, 0L, composer, null, v)
                }
            }
        }
        // The method always returns Unit; its only effects are the calls made on the composer and
        // the receiver.
        return Unit
    }

    /**
     * These are shared instances, one per index from 0 to 14. Each holds only its index, so
     * reusing one across calls carries no other state between them.
     */
    companion object {
        @JvmField val VARIANT_0 = IconTextRowLambda(0)
        @JvmField val VARIANT_1 = IconTextRowLambda(1)
        @JvmField val VARIANT_2 = IconTextRowLambda(2)
        @JvmField val VARIANT_3 = IconTextRowLambda(3)
        @JvmField val VARIANT_4 = IconTextRowLambda(4)
        @JvmField val VARIANT_5 = IconTextRowLambda(5)
        @JvmField val VARIANT_6 = IconTextRowLambda(6)
        @JvmField val VARIANT_7 = IconTextRowLambda(7)
        @JvmField val VARIANT_8 = IconTextRowLambda(8)
        @JvmField val VARIANT_9 = IconTextRowLambda(9)
        @JvmField val VARIANT_10 = IconTextRowLambda(10)
        @JvmField val VARIANT_11 = IconTextRowLambda(11)
        @JvmField val VARIANT_12 = IconTextRowLambda(12)
        @JvmField val VARIANT_13 = IconTextRowLambda(13)
        /**
         * VARIANT_14 is the only shared instance whose index falls through to the else branch.
         */
        @JvmField val VARIANT_14 = IconTextRowLambda(14)
    }
}
