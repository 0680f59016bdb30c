/*
 * Holds the app settings as public mutable fields. The constructor loads them from the private
 * SharedPreferences file GENERATION_DIGIT_SYSTEM, falling back to a fixed default for each missing
 * key. save() writes every field except context back under the same keys. Callers change the
 * fields and then call save(); nothing is stored before that. The constructor also publishes
 * itself as the static instance, which getInstance returns.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *  Контейнер настроек приложения
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class AppSettings {

    /**
     * Экземпляр.
     */
    public static AppSettings instance;

    /**
     * Среда выполнения приложения.
     */
    public Context context;

    // Loaded from key language, defaulting to "RU".
    public String language;

    public boolean underliningResponseFields;

    // задание 1

    public int countRun;

    // Defaults to the range 1 to 256, as do the page02 and page03 ranges.
    public int page01FromDigit, page01ToDigit;

    public int page02FromDigit, page02ToDigit;

    public int page03FromDigit, page03ToDigit;

    // Defaults to 2 on the left and 8 on the right.
    public int page03BaseLeft, page03BaseRight;

    public boolean equalityPage03;

    public int page01CountAfterDecimal;

    // Defaults to converting from base 2 to base 10.
    public int page01BaseFrom, page01BaseTo;

    public boolean page01OnlyIntegerDigit;

    // Defaults to the sixteen characters 0 to 9 followed by A to F.
    public String charsBaseSystem;

    // задание 2

    public int tabSelected;

    // Stored under key task02_basesystem, not the field name, so renaming the field must not
    // change the key.
    public int task02BaseSystem;

    /**
     * количество операндов
     */
    public int task02CountX;

    /**
     * операция сложения
     */
    public boolean task02Plus;

    /**
     * операция вычитания
     */
    public boolean task02Minus;

    /**
     * операция умножения
     */
    public boolean task02Mult;

    /**
     * операция деления
     */
    public boolean task02Divide;

    public AppSettings(Context context) {
        this.context = context;
        // Each construction replaces the shared instance, so getInstance returns the most recently
        // built settings.
        AppSettings.instance = this;

        // загрузить настройки приложения из памяти
        SharedPreferences sharedPref = context.getSharedPreferences("GENERATION_DIGIT_SYSTEM", Context.MODE_PRIVATE);

        // Defaults to 0 when the key has never been saved.
        this.countRun = sharedPref.getInt("countRun", 0);

        // Задание 1 настройки

        this.page01FromDigit = sharedPref.getInt("page01FromDigit", 1);
        this.page01ToDigit = sharedPref.getInt("page01ToDigit", 256);

        this.page02FromDigit = sharedPref.getInt("page02FromDigit", 1);
        this.page02ToDigit = sharedPref.getInt("page02ToDigit", 256);

        this.page03FromDigit = sharedPref.getInt("page03FromDigit", 1);
        this.page03ToDigit = sharedPref.getInt("page03ToDigit", 256);

        this.page03BaseLeft = sharedPref.getInt("page03BaseLeft", 2);
        this.page03BaseRight = sharedPref.getInt("page03BaseRight", 8);

        // Defaults to true.
        this.equalityPage03 = sharedPref.getBoolean("equalityPage03", true);

        this.page01CountAfterDecimal = sharedPref.getInt("page01CountAfterDecimal", 3);
        this.page01BaseFrom = sharedPref.getInt("page01BaseFrom", 2);
        this.page01BaseTo = sharedPref.getInt("page01BaseTo", 10);

        this.language = sharedPref.getString("language", "RU");

        this.tabSelected = sharedPref.getInt("tabSelected", 0);

        // The task02 keys use underscore names that differ from the field names. Defaults are two
        // operands in base 2, with only addition enabled.
        this.task02CountX = sharedPref.getInt("task02_countX", 2);
        this.task02BaseSystem = sharedPref.getInt("task02_basesystem", 2);
        this.task02Plus = sharedPref.getBoolean("task02_plus", true);
        this.task02Minus = sharedPref.getBoolean("task02_minus", false);
        this.task02Mult = sharedPref.getBoolean("task02_mult", false);
        this.task02Divide = sharedPref.getBoolean("task02_divide", false);

        this.page01OnlyIntegerDigit = sharedPref.getBoolean("page01OnlyIntegerDigit", true);
        this.underliningResponseFields = sharedPref.getBoolean("underliningResponseFields", true);
        this.charsBaseSystem = sharedPref.getString("charsBaseSystem", "0123456789ABCDEF");
    }

    // Key strings here must match the ones the constructor reads, or a saved value falls back to
    // its default on the next load.
    public final void save() {
        // сохранить настройки приложения в память

        SharedPreferences sharedPref = context.getSharedPreferences("GENERATION_DIGIT_SYSTEM", Context.MODE_PRIVATE);
        // All puts go through one editor so that they are committed together.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("countRun", countRun);
        editor.putInt("page01FromDigit", page01FromDigit);
        editor.putInt("page01ToDigit", page01ToDigit);
        editor.putInt("page02FromDigit", page02FromDigit);
        editor.putInt("page02ToDigit", page02ToDigit);
        editor.putInt("page03FromDigit", page03FromDigit);
        editor.putInt("page03ToDigit", page03ToDigit);
        editor.putBoolean("equalityPage03", equalityPage03);
        editor.putInt("page03BaseLeft", page03BaseLeft);
        editor.putInt("page03BaseRight", page03BaseRight);
        editor.putInt("page01CountAfterDecimal", page01CountAfterDecimal);
        editor.putInt("page01BaseFrom", page01BaseFrom);
        editor.putInt("page01BaseTo", page01BaseTo);
        editor.putInt("tabSelected", tabSelected);
        editor.putString("language", language);
        editor.putString("charsBaseSystem", charsBaseSystem);

        editor.putBoolean("page01OnlyIntegerDigit", page01OnlyIntegerDigit);
        editor.putBoolean("underliningResponseFields", underliningResponseFields);

        editor.putInt("task02_countX", task02CountX);
        editor.putInt("task02_basesystem", task02BaseSystem);
        editor.putBoolean("task02_plus", task02Plus);
        editor.putBoolean("task02_minus", task02Minus);
        editor.putBoolean("task02_mult", task02Mult);
        editor.putBoolean("task02_divide", task02Divide);

        // apply updates the in-memory preferences at once, writes to disk in the background and
        // reports no failure.
        editor.apply();
    }

    // Returns null until the constructor has run at least once.
    public static AppSettings getInstance() {
        if (instance != null)
            return AppSettings.instance;
        return null;
    }
}
