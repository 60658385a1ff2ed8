/*
 * Helpers that read an SKU's categories, themes and templates and turn them into strings, a label
 * enum or ThemeUiModel lists. The category helpers drop categories whose name is null; the list
 * helper returns null when the SKU has no category list, while the joined helper returns an empty
 * string. The theme and template helpers fail fast on null elements through Intrinsics checks,
 * require a non-null theme list, and getThemeTemplateUiModels places templates ahead of themes.
 */
package au.com.peltenor.model;

import com.peltenor.flowcore.common.model.Category;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowcore.common.model.SkuDesignTemplate;
import au.com.peltenor.browser.data.design.model.SkuChooseDesignLabelEnum;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelKt;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SkuExtKt
{
    public static final String getCategoriesJoinedString(SKU sku)
    {
        Intrinsics.checkNotNullParameter(sku, "<this>");
        // Stays empty when the SKU has no category list, so the result is never null.
        String string = "";
        final List<Category> categories = sku.categories;
        if (categories != null)
        {
            final ArrayList destination = new ArrayList<>();
            Iterator<Category> iterator = categories.iterator();
            while (iterator.hasNext())
            {
                final Object o = iterator.next();
                final String name = ((Category)o).name;
                if (name != null)
                {
                    destination.add(name);
                }
            }
            // Joins with ", " and no prefix, suffix or limit (-1), so names A and B give "A, B",
            // and a list with no named categories gives "".
            string = CollectionsKt.joinToString(destination, ", ", "", "", -1, "...", null);
        }
        return string;
    }

    public static final List<String> getCategoriesString(final SKU sku)
    {
        Intrinsics.checkNotNullParameter(sku, "<this>");
        final List<Category> categories = sku.categories;
        // Stays null, not an empty list, when categories is null, so callers must handle both
        // cases.
        ArrayList<String> list = null;
        if (categories != null)
        {
            final ArrayList<String> destination = new ArrayList<>();
            for (final Object next : categories) {
                final String name = ((Category)next).name;
                if (name != null) {
                    destination.add(name);
                }
            }
            list = destination;
        }
        return list;
    }

    public static final SkuChooseDesignLabelEnum getChooseDesignLabel(final SKU sku)
    {
        Intrinsics.checkNotNullParameter(sku, "<this>");
        final Collection themeList = sku.themes;
        boolean b = false;
        // Having both themes and templates wins over any theme count.
        if (themeList != null && !themeList.isEmpty()) {
            final Collection templates = sku.templates;
            if (templates != null && !templates.isEmpty()) {
                return SkuChooseDesignLabelEnum.SkuHasThemesAndTemplates;
            }
        }
        final Collection themes = sku.themes;
        // More than one theme gives SkuHasThemes, while zero or one theme, or a null list, gives
        // SkuHasOneTheme; for example, two themes and no templates give SkuHasThemes, and no
        // themes give SkuHasOneTheme.
        if (themes != null && !themes.isEmpty() && sku.themes.size() > 1) {
            b = true;
        }
        return (b ? SkuChooseDesignLabelEnum.SkuHasThemes : SkuChooseDesignLabelEnum.SkuHasOneTheme);
    }

    public static final ArrayList<ThemeUiModel> getThemeTemplateUiModels(final SKU sku) {
        Intrinsics.checkNotNullParameter(sku, "<this>");
        final ArrayList<ThemeUiModel> list = new ArrayList<ThemeUiModel>();
        List<ThemeUiModel> themeModels = null;
        final Collection<SkuDesignTemplate> templates = sku.templates;
        Collection<ThemeUiModel> templateModels;
        if (templates != null) {
            // collectionSizeOrDefault returns the real size for a Collection, so the list is sized
            // once; 10 is only the fallback.
            templateModels = new ArrayList<ThemeUiModel>(CollectionsKt.collectionSizeOrDefault(templates, 10));
            for (final SkuDesignTemplate template : templates) {
                // A null template or a null uid throws here instead of producing a model without
                // an id.
                Intrinsics.checkNotNull(template);
                final String uid = template.uid;
                Intrinsics.checkNotNullExpressionValue(uid, "uid");
                final String imagePreview = template.imagePreview;
                final String imageFrame = template.imageFrame;
                // Only the frame image reaches the Template type; its first three arguments stay
                // null.
                final ThemeUiModelType.Template templateType = new ThemeUiModelType.Template(null, null, null, imageFrame);
                templateModels.add(new ThemeUiModel(uid, imagePreview, templateType));
            }
        }
        else {
            templateModels = null;
        }
        final Collection<SKUTheme> themes = sku.themes;
        // Unlike templates, a null theme list throws here instead of being skipped.
        Intrinsics.checkNotNullExpressionValue(themes, "themes");
        themeModels = new ArrayList<ThemeUiModel>(CollectionsKt.collectionSizeOrDefault(themes, 10));
        final Iterator<SKUTheme> iterator = themes.iterator();
        while (iterator.hasNext()) {
            final SKUTheme theme = iterator.next();
            Intrinsics.checkNotNull(theme);
            themeModels.add(ThemeUiModelKt.toThemeUiModel(theme));
        }
        // Templates go first, then themes, so 2 templates and 3 themes give five models, with the
        // templates at indexes 0 and 1.
        if (templateModels != null) {
            list.addAll(templateModels);
        }
        list.addAll(themeModels);
        return list;
    }

    public static final ArrayList<ThemeUiModel> getThemeUiModels(final SKU sku) {
        Intrinsics.checkNotNullParameter(sku, "<this>");
        final Collection<SKUTheme> themes = sku.themes;
        // A null theme list throws, and an empty one yields an empty list.
        Intrinsics.checkNotNull(themes);
        final Collection destination = new ArrayList<ThemeUiModel>(CollectionsKt.collectionSizeOrDefault(themes, 10));
        final Iterator<SKUTheme> iterator = themes.iterator();
        while (iterator.hasNext()) {
            final SKUTheme theme = iterator.next();
            Intrinsics.checkNotNull(theme);
            destination.add(ThemeUiModelKt.toThemeUiModel(theme));
        }
        return new ArrayList<ThemeUiModel>(destination);
    }
}
