package com.ralvodex.production.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ralvodex.production.common.SharedPrefrenceDataMethods;

import java.util.Locale;

/**
 * Applies the language the user chose ("en" or "hi", kept under the "LANGUAGE" preference) when
 * the application context is attached, so resources are looked up in that language from the
 * start.
 */
public class LocaleHelper {

    private static final String KEY_LANGUAGE = "LANGUAGE";

    /**
     * Sets the saved language as the default locale and on the context's resources, and returns
     * a context configured for it. The resources are updated in place as well, because the
     * application keeps using the base context it was given.
     */
    public static Context onAttach(Context context) {
        String language = SharedPrefrenceDataMethods.getLanguage(KEY_LANGUAGE, context);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
