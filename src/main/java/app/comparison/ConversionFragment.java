/*
 * Drives a screen that generates base-conversion exercises. onCreateView binds the digit-count
 * fields, source and target base radios, integer-only checkbox and precision label to saved
 * AppSettings values and attaches listeners. readInputs copies the widgets' state back into
 * currentTask and the settings, and onPause reads and saves them, so the widgets must be bound
 * before it runs. generateAndOrder fills each step in tasks with numbered answers and adds random
 * fractional digits unless the step is integer-only. It then either prints the steps grouped or
 * pools every answer, orders the pool and hands it to shareAnswerList for one dialog.
 */
package app.comparison;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.RewardedAdManager;
import app.ui.AppSettings;
import app.ui.ResultDialog;
import app.ui.lists.TaskListAdapter;
import app.ranking.Answer;
import app.ranking.HintStep;
import ru.vgtrofimov.gdsofficial.R;
import common.NumberSystemNames;

import java.util.Collections;
import java.util.Vector;

public class ConversionFragment extends Fragment {
    /**
     * Matches none of the cases in generateAndOrder's switch, so passing it, or any value outside
     * 1 to 4, fills in the answers without showing a dialog.
     */
    public static final int MODE_NONE = 0;

    public View rootView;
    public AppSettings settings;
    /**
     * Steps that generateAndOrder walks; onCreateView hands this same Vector instance to the list
     * adapter.
     */
    public Vector<HintStep> tasks;

    public TextView signTextView;
    /**
     * Holds the values readInputs gathers from the widgets; onPause copies its bases, integer flag
     * and precision into settings.
     */
    public HintStep currentTask;

    /**
     * Five slots on each side: indices 0 to 3 stand for bases 2, 8, 10 and 16, and index 4 is the
     * custom slot whose label names the base.
     */
    public RadioButton[] fromRadios;
    public RadioButton[] toRadios;
    public CheckBox signCheckBox;
    public ImageView signImage;

    public Button startButton;
    public Button removeButton;
    public Button addButton;
    public TaskListAdapter adapter;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            getArguments().getInt("number");
    }

    /**
     * readInputs runs first so currentTask reflects the widgets before it is copied; otherwise the
     * saved bases and precision would be whatever was last read. readInputs also writes the digit
     * counts into settings, so save() persists those too.
     */
    @Override public final void onPause() {
        readInputs();
        settings.page01BaseFrom = currentTask.baseFrom;
        settings.page01BaseTo = currentTask.baseTo;
        settings.page01OnlyIntegerDigit    = currentTask.onlyInteger;
        settings.page01CountAfterDecimal   = currentTask.countAfterDecimal;
        settings.save();
        super.onPause();
    }

    /**
     * Preloads a rewarded ad when a manager instance exists; the null check skips the preload
     * otherwise.
     */
    @Override public final void onResume() {
        super.onResume();
        RewardedAdManager adManager = RewardedAdManager.getInstance();
        if (adManager != null)
            adManager.loadIfNotLoaded();
    }

    /**
     * The running id carries across steps: each assignRanks call gets the current id and returns
     * the one the next step starts from. In modes 2 to 4, shareAnswerList later renumbers the
     * pooled answers from 1.
     */
    public static void generateAndOrder(final ConversionFragment fragment, int mode) {
        int id = 1;
        for (HintStep step : fragment.tasks) {
            // Each step starts with a fresh entries vector, so calling this again replaces earlier
            // answers instead of adding to them.
            step.entries = new Vector<>();
            id = step.assignRanks(id);
            // Integer-only steps keep their answers as assignRanks left them.
            if (step.onlyInteger)
                continue;
            for(int i = 0; i< step.entries.size(); i++) {
                // Random fractional digits, each from 5 to 9
                int countAfter = 0;
                while (countAfter == 0)
                    for (int z = 0; z<step.countAfterDecimal; z++){
                        int randomNumber = (int)(Math.random()*5) + 5;
                        // Draw z lands at place 10^z. With two places and draws 7 then 5,
                        // countAfter = 7 + 50 = 57, so the first draw becomes the lowest digit.
                        countAfter = (int)((double) countAfter + Math.pow(10, z) * randomNumber);
                    }
                if (countAfter % 10 == 0)
                    countAfter+= (int)(Math.random() * 9) + 1;

                Answer answer = step.entries.get(i);

                // The fraction is countAfter shifted right by its own digit count: 57 has two
                // digits, so 57 / 100 = 0.57, and a value of 12 becomes 12.57. Since every digit
                // is 5 to 9, that digit count equals countAfterDecimal.
                answer.valueWithFraction = answer.value + (float)countAfter / (float)Math.pow(10, String.valueOf(countAfter).length());
                // The label is extended using the source base and displayValue using the target
                // base, both with the configured alphabet and the same countAfter.
                answer.label = NumberSystemNames.converter().withFraction(answer.label, countAfter, answer.baseFrom, step.countAfterDecimal, AppSettings.getInstance().charsBaseSystem);
                answer.displayValue = NumberSystemNames.converter().withFraction(answer.displayValue, countAfter, answer.baseTo, step.countAfterDecimal, AppSettings.getInstance().charsBaseSystem);
            }
        }

        // Mode 1 prints each step under its own heading; modes 2 to 4 pool every step's answers
        // and then shuffle them, sort them ascending by Answer.BY_VALUE, or reverse that ascending
        // order.
        switch (mode) {
            case 1: {
                // substring gathers every step's task block and answer every step's answer block,
                // so the dialog lists all tasks first and all answers after them.
                String answer = "";
                String substring = "";
                for (HintStep step : fragment.tasks) {
                    // The heading names the source and target systems through fromName and toName,
                    // both indexed by the step's bases.
                    substring += "\nПереведите числа из ";
                    substring += NumberSystemNames.fromName[step.baseFrom] + " в ";
                    substring += NumberSystemNames.toName[step.baseTo] + " системы счисления";
                    String s = "";
                    // With a non-standard alphabet, the heading ends with a period followed by the
                    // alphabet line; with the standard one, it ends with a colon instead.
                    if (!AppSettings.getInstance().charsBaseSystem.equals("0123456789ABCDEF"))
                        s = ".\nАлфавит системы: " + AppSettings.getInstance().charsBaseSystem + "\n";
                    else substring += ":\n";
                    substring += s;
                    if (!step.onlyInteger)
                        substring += "Точность: "+ NumberSystemNames.pluralForm(step.countAfterDecimal,  "знак", "знака", "знаков") + " после запятой.\n";

                    substring += "\n";
                    for (Answer a : step.entries)
                        substring += a.formatMasked() + "\n";
                    substring += "\n";

                    String answ = "";
                    answ += "Ответы (перевод из " + NumberSystemNames.fromName[step.baseFrom] + " в " + NumberSystemNames.toName[step.baseTo] + " систему счисления)";
                    if (!AppSettings.getInstance().charsBaseSystem.equals("0123456789ABCDEF"))
                        answ += "\nАлфавит системы: " + AppSettings.getInstance().charsBaseSystem;
                    answ += "\n";
                    if (!step.onlyInteger)
                        answ += "Точность: "+ NumberSystemNames.pluralForm(step.countAfterDecimal,  "знак", "знака", "знаков") + " после запятой.\n";

                    for (Answer a : step.entries)
                        answ += a.format() + "\n";

                    answer += answ + "\n";
                }
                String message = substring + answer;
                new ResultDialog().show(message, fragment.getContext(), fragment.getLayoutInflater());
                break;
            }
            case 2: {
                Vector<Answer> answers = new Vector<>();
                for (HintStep step : fragment.tasks)
                    for (Answer answer : step.entries)
                        answers.add(answer);
                // Shuffling mixes answers from different steps into one order.
                Collections.shuffle(answers);
                fragment.shareAnswerList(answers);
                break;
            }
            case 3: {
                Vector<Answer> answers = new Vector<>();
                for (HintStep step : fragment.tasks)
                    for (Answer answer : step.entries)
                        answers.add(answer);
                Collections.sort(answers, Answer.BY_VALUE);
                fragment.shareAnswerList(answers);
                break;
            }
            case 4: {
                Vector<Answer> answers = new Vector<>();
                for (HintStep step : fragment.tasks)
                    for (Answer answer : step.entries)
                        answers.add(answer);
                Collections.sort(answers, Answer.BY_VALUE);
                Collections.reverse(answers);
                fragment.shareAnswerList(answers);
                break;
            }
        }
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.page_fragment_01, parent,false);

        // settings is the shared AppSettings instance; both readInputs and onPause write into it.
        settings = AppSettings.getInstance();

        // currentTask must exist before readInputs, at the end of this method, fills it.
        currentTask = new HintStep();

        // Ввод числа цифр
        EditText inputFrom = rootView.findViewById(R.id.digitsFrom);
        // The digit-count fields start from the last saved values.
        inputFrom.setText(Integer.toString(settings.page01FromDigit));
        EditText inputTo = rootView.findViewById(R.id.digitsTo);
        inputTo.setText(Integer.toString(settings.page01ToDigit));

        startButton = rootView.findViewById(R.id.startButton);
        removeButton = rootView.findViewById(R.id.removeButton);
        addButton = rootView.findViewById(R.id.addButton);

        startButton.setOnClickListener(new TaskMenuClickListener(this));

        addButton.setOnClickListener(new TaskCountClickListener(this,inputTo,inputFrom));

        removeButton.setOnClickListener(new ConversionRemoveLastClickListener(this));

        TextView textHelp = rootView.findViewById(R.id.textHelp01);
        final ImageView imageHelp = rootView.findViewById(R.id.imageHelp01);
        textHelp.setOnClickListener(new InfoDialogListener(this));
        imageHelp.setOnClickListener(new StartInfoDialogListener(this));


        // Основание системы исходного числа
        this.fromRadios = new RadioButton[5];
        this.toRadios = new RadioButton[5];
        fromRadios[0] = rootView.findViewById(R.id.from01);
        fromRadios[1] = rootView.findViewById(R.id.from02);
        fromRadios[2] = rootView.findViewById(R.id.from03);
        fromRadios[3] = rootView.findViewById(R.id.from04);
        fromRadios[4] = rootView.findViewById(R.id.from05);
        // Saved bases 2, 8, 10 and 16 check their fixed radio, and any other value checks the
        // custom slot. The radios are checked before their listeners are attached below, so
        // restoring state does not fire those listeners.
        switch (settings.page01BaseFrom) {
            case 2:
                fromRadios[0].setChecked(true);
                break;
            case 8:
                fromRadios[1].setChecked(true);
                break;
            case 10:
                fromRadios[2].setChecked(true);
                break;
            case 16:
                fromRadios[3].setChecked(true);
                break;
            default:
                fromRadios[4].setChecked(true);
                // The stored base doubles as an index into names, so it must lie inside
                // that array.
                fromRadios[4].setText(NumberSystemNames.names[settings.page01BaseFrom]);
        }
        fromRadios[0].setOnCheckedChangeListener(new ConversionFromBinaryListener(this));
        fromRadios[1].setOnCheckedChangeListener(new ConversionFromOctalListener(this));
        fromRadios[2].setOnCheckedChangeListener(new ConversionFromDecimalListener(this));
        fromRadios[3].setOnCheckedChangeListener(new ConversionFromHexListener(this));

        // Clicking the custom slot opens a popup of bases, while its check listener handles
        // selection separately.
        PopupMenu fromPopupMenu = new PopupMenu(getContext(), fromRadios[4]);
        fromPopupMenu.inflate(R.menu.from_system_menu);
        fromPopupMenu.setOnMenuItemClickListener(new ConversionFromMenuListener(this));
        fromRadios[4].setOnClickListener(new MenuShowClickListener(fromPopupMenu));
        fromRadios[4].setOnCheckedChangeListener(new ConversionFromCustomListener(this));

        // Основание системы в которую переводим
        toRadios[0] = rootView.findViewById(R.id.to01);
        toRadios[1] = rootView.findViewById(R.id.to02);
        toRadios[2] = rootView.findViewById(R.id.to03);
        toRadios[3] = rootView.findViewById(R.id.to04);
        toRadios[4] = rootView.findViewById(R.id.to05);
        switch (settings.page01BaseTo) {
            case 2:
                toRadios[0].setChecked(true);
                break;
            case 8:
                toRadios[1].setChecked(true);
                break;
            case 10:
                toRadios[2].setChecked(true);
                break;
            case 16:
                toRadios[3].setChecked(true);
                break;
            default:
                toRadios[4].setChecked(true);
                toRadios[4].setText(NumberSystemNames.names[settings.page01BaseTo]);
        }
        toRadios[0].setOnCheckedChangeListener(new ConversionToBinaryListener(this));
        toRadios[1].setOnCheckedChangeListener(new ConversionToOctalListener(this));
        toRadios[2].setOnCheckedChangeListener(new ConversionToDecimalListener(this));
        toRadios[3].setOnCheckedChangeListener(new ConversionToHexListener(this));

        PopupMenu toPopupMenu = new PopupMenu(getContext(), toRadios[4]);
        // The target side inflates the same base menu resource as the source side.
        toPopupMenu.inflate(R.menu.from_system_menu);
        toPopupMenu.setOnMenuItemClickListener(new ConversionToMenuListener(this));
        toRadios[4].setOnClickListener(new MenuShowListener(toPopupMenu));
        toRadios[4].setOnCheckedChangeListener(new ConversionToCustomListener(this));

        // Генерация дробных чисел
        this.signCheckBox    = rootView.findViewById(R.id.twoDigitsSignCheckBox);
        this.signImage       = rootView.findViewById(R.id.twoDigitsSignImage);
        this.signTextView    = rootView.findViewById(R.id.twoDigitsSignTextView);

        // Precision is stored 1-based, so a saved value of 3 shows countAfterDecimalNames[2];
        // readInputs maps the matched index back by adding 1.
        signTextView.setText(NumberSystemNames.countAfterDecimalNames[settings.page01CountAfterDecimal-1]);
        // The listener is attached before setChecked, so unlike the radios above, it fires when
        // the saved flag differs from the box's current state.
        signCheckBox.setOnCheckedChangeListener(new OnlyIntegerCheckListener(this));
        signCheckBox.setChecked(settings.page01OnlyIntegerDigit);

        PopupMenu popupMenu3 = new PopupMenu(getContext(), signTextView);
        popupMenu3.inflate(R.menu.numbers_after_decimal);
        popupMenu3.setOnMenuItemClickListener(new PrecisionMenuListener(this));
        signTextView.setOnClickListener(new ShowMenuClickListener(popupMenu3));

        // tasks starts empty, and the adapter below receives this same instance.
        tasks = new Vector<>();

        // readInputs reads every widget bound above, so this call must stay after them.
        readInputs();

        RecyclerView taskRecyclerView = rootView.findViewById(R.id.taskRecyclerView);
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TaskListAdapter( tasks );
        taskRecyclerView.setAdapter(adapter);

        return rootView;
    }

    /**
     * Copies the widget state into currentTask; the digit counts also go into settings. A value
     * whose widget holds nothing recognisable keeps its previous value.
     */
    public final void readInputs() {
        try {
            EditText fromDigits = rootView.findViewById(R.id.digitsFrom);
            EditText toDigits = rootView.findViewById(R.id.digitsTo);

            // Both fields are parsed before anything is assigned, so an empty or non-numeric entry
            // in either one throws and leaves start, end and both settings untouched. The catch
            // then lets the rest of the method still run.
            int d1 = Integer.valueOf(fromDigits.getText().toString());
            int d2 = Integer.valueOf(toDigits.getText().toString());
            currentTask.start = d1;
            currentTask.end   = d2;
            settings.page01FromDigit = d1;
            settings.page01ToDigit = d2;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        currentTask.onlyInteger = signCheckBox.isChecked();


        String afterDecimal  = signTextView.getText().toString();
        // Precision is found by matching the label text; text that matches no name leaves the
        // previous countAfterDecimal in place.
        for (int i = 0; i < NumberSystemNames.countAfterDecimalNames.length; ++i)
            if (afterDecimal.equals(NumberSystemNames.countAfterDecimalNames[i]))
                currentTask.countAfterDecimal = i+1;

        // Основание из какой системы
        if      (fromRadios[0].isChecked())
            currentTask.baseFrom = 2;
        else if (fromRadios[1].isChecked())
            currentTask.baseFrom = 8;
        else if (fromRadios[2].isChecked())
            currentTask.baseFrom = 10;
        else if (fromRadios[3].isChecked())
            currentTask.baseFrom = 16;
        else {
            // The custom base is found by matching the label against names, and the base
            // is its index. Placeholder text matches nothing, so the previous base stays.
            String s = fromRadios[4].getText().toString();
            for (int i = 0; i< NumberSystemNames.names.length; i++)
                if (s.equals(NumberSystemNames.names[i]))
                    currentTask.baseFrom = i;
        }

        // Основание в какую систему
        if      (toRadios[0].isChecked())
            currentTask.baseTo = 2;
        else if (toRadios[1].isChecked())
            currentTask.baseTo = 8;
        else if (toRadios[2].isChecked())
            currentTask.baseTo = 10;
        else if (toRadios[3].isChecked())
            currentTask.baseTo = 16;
        else {
            String s = toRadios[4].getText().toString();
            for (int i = 0; i< NumberSystemNames.names.length; i++)
                if (s.equals(NumberSystemNames.names[i]))
                    currentTask.baseTo = i;
        }

    }

    /**
     * Ranks are overwritten by list position, so the numbers shown follow the order the caller
     * chose: three answers get 1, 2 and 3.
     */
    public final void shareAnswerList(Vector<Answer> answers) {
        int id = 0;
        for (Answer answer : answers)
            answer.rank = ++id;
        String s1;
        String s2;
        // A non-standard alphabet adds its line under both the task heading and the answer
        // heading.
        if (!AppSettings.getInstance().charsBaseSystem.equals("0123456789ABCDEF")) {
            s1 = "Переведите числа. Основание системы записано в виде индекса в конце числа:" +
                            "\nАлфавит системы: " + AppSettings.getInstance().charsBaseSystem + "\n";
            s2 = "Ответы:" +
                    "\nАлфавит системы: " + AppSettings.getInstance().charsBaseSystem + "\n";
        } else {
            s1 = "Переведите числа. Основание системы записано в виде индекса в конце числа:\n";
            s2 = "Ответы:\n";
        }

        // Each answer adds its masked form to the task block and its full form to the answer
        // block, so both blocks keep the same order.
        for (Answer answer : answers) {
            s1 += answer.formatMasked() + "\n";
            s2 += answer.format() + "\n";
        }

        // The task and answer blocks are joined by a blank line and shown in a single dialog.
        String message = s1 + "\n" + s2;
        new ResultDialog().show(message, getContext(), getLayoutInflater());
    }
}
