/*
 * Builds exercises that ask the learner to compare two numbers written in different number bases.
 * The user picks a base for each side, a range and whether equal pairs may appear; saveInputs
 * copies those widget states into currentTask and into settings, and onPause persists them. The
 * task list in tasks is handed to InequalityListAdapter for display. generateAndExport fills every
 * task with random pairs and, depending on its mode, shows them grouped per task or passes one
 * flat reordered list to shareTasks, which numbers the entries and opens a ResultDialog with the
 * masked exercises followed by the answers.
 */
package app.comparison;

import android.os.BaseBundle;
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
import app.calc.ExpressionEvaluator;
import app.ui.AppSettings;
import app.ui.ResultDialog;
import app.ui.lists.InequalityListAdapter;
import app.ranking.ComparisonEntry;
import app.ranking.TaskItem;
import common.NumberSystemNames;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

public class ComparisonFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public AppSettings settings;
    /**
     * Index 0 to 3 stand for bases 2, 8, 10 and 16; index 4 is the custom base, whose label holds
     * the name of the base chosen from its popup menu.
     */
    public RadioButton[] fromButtons;
    /**
     * Created in onCreateView and passed to the list adapter; generateAndExport reads every
     * TaskItem in it.
     */
    public Vector<TaskItem> tasks;
    public CheckBox equalityCheckBox;
    public View rootView;
    public Button addButton;
    public Button removeButton;
    public Button startButton;
    public InequalityListAdapter adapter;
    public RadioButton[] toButtons;
    /**
     * Mirrors the current widget state; only saveInputs writes it, and onPause copies it back into
     * settings.
     */
    public TaskItem currentTask;

    /**
     * Mode n: 0 only generates, 1 shows the tasks grouped, 2 shuffles, 3 sorts and 4 sorts in
     * reverse; any other value generates and shows nothing.
     */
    public static void generateAndExport(ComparisonFragment fragment, int n) {
        // Shared by all tasks, so entries are numbered 1, 2, 3 and onward across the whole list
        // rather than restarting for each task.
        int number = 1;
        for (TaskItem taskItem : fragment.tasks) {
            // Replaces any earlier entries, so every call produces a fresh set of pairs.
            taskItem.items = new Vector();
            // The loop reads count values from this vector by index, so the sample must hold at
            // least count elements.
            Vector<Integer> vector = ExpressionEvaluator.randomSample(taskItem.fromDigit, taskItem.toDigit, taskItem.count);
            for (int i = 0; i < taskItem.count; ++i) {
                int left = vector.get(i);
                // The random term is 1 to 10, so right lies between left - 5 and left + 4; for
                // example left 100 with a draw of 7 gives 100 + 5 - 7 = 98, and a draw of 5 gives
                // right equal to left.
                int right = left + 5 - ((int)(Math.random() * 10.0) + 1);
                // With equality allowed, about one pair in four is forced equal, on top of the
                // chance that the offset above is already zero.
                if (taskItem.equality && Math.random() * 100.0 < 25.0) {
                    right = left;
                }
                // Runs only when equality is off and the pair came out equal: left 42 with a draw
                // of 5 gives 42, which becomes 43, so every pair stays a strict inequality.
                if (!(taskItem.equality || left != right)) {
                    right = left + 1;
                }
                // Both sides use the alphabet from the settings, each in its own base, while the
                // numeric values stay in the entry for answers and sorting.
                String leftText = NumberSystemNames.converter().toBase(left, taskItem.fromBase, AppSettings.getInstance().charsBaseSystem);
                String rightText = NumberSystemNames.converter().toBase(right, taskItem.toBase, AppSettings.getInstance().charsBaseSystem);
                leftText = ExpressionEvaluator.groupDigits(leftText, taskItem.fromBase);
                rightText = ExpressionEvaluator.groupDigits(rightText, taskItem.toBase);
                // Keeps both the display strings and the raw numbers, together with the running
                // number.
                taskItem.items.add(new ComparisonEntry(taskItem.fromBase, taskItem.toBase, leftText, rightText, left, right, number));
                ++number;
            }
        }
        if (n == DEFAULT_MODE) return;
        // 0: grouped by task, 1: shuffled, 2: sorted, 3: sorted in reverse
        switch (n - 1) {
            // Mode 1: each task gets its own heading and masked block, and all task blocks come
            // before all answer blocks.
            case 0: {
                String tasksText = "";
                String answersText = "";
                for (TaskItem taskItem : fragment.tasks) {
                    StringBuilder builder = new StringBuilder().append(tasksText);
                    String alphabet = AppSettings.getInstance().charsBaseSystem;
                    // Outside the default sixteen-character alphabet, the heading also names the
                    // alphabet in use, so the digits can be read.
                    String text = !alphabet.equals("0123456789ABCDEF") ? new StringBuilder("\u041f\u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0441\u043e\u043e\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0443\u044e\u0449\u0438\u0439 \u0437\u043d\u0430\u043a \">\", \"<\" \u0438\u043b\u0438 \"=\" \u043c\u0435\u0436\u0434\u0443 \u0447\u0430\u0441\u0442\u044f\u043c\u0438 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f").append(".\n\u0410\u043b\u0444\u0430\u0432\u0438\u0442 \u0441\u0438\u0441\u0442\u0435\u043c\u044b: ").append(AppSettings.getInstance().charsBaseSystem).append(":\n").toString() : "\u041f\u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0441\u043e\u043e\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0443\u044e\u0449\u0438\u0439 \u0437\u043d\u0430\u043a \">\", \"<\" \u0438\u043b\u0438 \"=\" \u043c\u0435\u0436\u0434\u0443 \u0447\u0430\u0441\u0442\u044f\u043c\u0438 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f:\n";
                    for (ComparisonEntry item : taskItem.items) {
                        text = new StringBuilder(text).append(item.formatMasked()).toString();
                    }
                    // A blank line separates the blocks of consecutive tasks.
                    tasksText = builder.append(text).append("\n\n").toString();
                    builder = new StringBuilder(answersText);
                    alphabet = AppSettings.getInstance().charsBaseSystem;
                    // The answers heading follows the same rule, adding the alphabet when it is
                    // not the default one.
                    text = !alphabet.equals("0123456789ABCDEF") ? new StringBuilder("\u041e\u0442\u0432\u0435\u0442\u044b").append(".\n\u0410\u043b\u0444\u0430\u0432\u0438\u0442 \u0441\u0438\u0441\u0442\u0435\u043c\u044b: ").append(AppSettings.getInstance().charsBaseSystem).append(":\n").toString() : "\u041e\u0442\u0432\u0435\u0442\u044b:\n";
                    for (ComparisonEntry item : taskItem.items) {
                        text = new StringBuilder(text).append(item.format()).toString();
                    }
                    answersText = builder.append(text).append("\n").toString();
                }
                // The answer text is appended after every task block, not interleaved with the
                // tasks.
                String result = tasksText + answersText;
                new ResultDialog().show(result, fragment.getContext(), fragment.getLayoutInflater());
                break;
            }
            // Mode 2 merges the entries of all tasks and shuffles them; shareTasks then renumbers
            // them in their new order.
            case 1: {
                Vector<ComparisonEntry> vector = new Vector<ComparisonEntry>();
                Iterator<TaskItem> iterator = fragment.tasks.iterator();
                while (iterator.hasNext()) {
                    TaskItem taskItem = iterator.next();
                    for (ComparisonEntry item : taskItem.items) {
                        vector.add(item);
                    }
                }
                Collections.shuffle(vector);
                fragment.shareTasks(vector);
                break;
            }
            // Mode 3 orders the merged entries with the BY_COMPARISON comparator before
            // renumbering.
            case 2: {
                Vector<ComparisonEntry> vector = new Vector<ComparisonEntry>();
                Iterator<TaskItem> iterator = fragment.tasks.iterator();
                while (iterator.hasNext()) {
                    TaskItem taskItem = iterator.next();
                    for (ComparisonEntry item : taskItem.items) {
                        vector.add(item);
                    }
                }
                Collections.sort(vector, ComparisonEntry.BY_COMPARISON);
                fragment.shareTasks(vector);
                break;
            }
            // Mode 4 uses the same ordering reversed; as the last case it needs no break.
            case 3: {
                Vector<ComparisonEntry> vector = new Vector<ComparisonEntry>();
                Iterator<TaskItem> iterator = fragment.tasks.iterator();
                while (iterator.hasNext()) {
                    TaskItem taskItem = iterator.next();
                    for (ComparisonEntry item : taskItem.items) {
                        vector.add(item);
                    }
                }
                Collections.sort(vector, ComparisonEntry.BY_COMPARISON);
                Collections.reverse(vector);
                fragment.shareTasks(vector);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getInt("number");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Every view lookup below depends on this layout having been inflated into rootView.
        this.rootView = layoutInflater.inflate(ru.vgtrofimov.gdsofficial.R.layout.page_fragment_03, viewGroup, false);
        this.settings = AppSettings.getInstance();
        this.currentTask = new TaskItem();
        this.equalityCheckBox = this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.equalityCheckBox);
        // The saved state is set before the listener is attached, so restoring it does not fire
        // ButtonCheckListener; the radio buttons below follow the same order.
        this.equalityCheckBox.setChecked(this.settings.equalityPage03);
        this.equalityCheckBox.setOnCheckedChangeListener(new ButtonCheckListener(this));
        EditText fromDigitsText = (EditText)this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.digitsFrom);
        fromDigitsText.setText(Integer.toString(this.settings.page03FromDigit));
        EditText toDigitsText = (EditText)this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.digitsTo);
        toDigitsText.setText(Integer.toString(this.settings.page03ToDigit));
        this.startButton = (Button)this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.startButton);
        this.removeButton = (Button)this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.removeButton);
        this.addButton = (Button)this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.addButton);
        this.startButton.setOnClickListener(new QueueMenuClickListener(this));
        // The add listener receives both range fields so it can read them when clicked.
        this.addButton.setOnClickListener(new ComparisonTaskRangeClickListener(this, toDigitsText, fromDigitsText));
        this.removeButton.setOnClickListener(new UndoLastTaskClickListener(this));
        TextView textView = (TextView)this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.textHelp03);
        ImageView imageView = (ImageView)this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.imageHelp03);
        textView.setOnClickListener(new StartHelpDialogClickListener(this));
        imageView.setOnClickListener(new QueueHelpDialogClickListener(this));
        this.fromButtons = new RadioButton[5];
        this.toButtons = new RadioButton[5];
        this.fromButtons[0] = this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.from01);
        this.fromButtons[1] = this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.from02);
        this.fromButtons[2] = this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.from03);
        this.fromButtons[3] = this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.from04);
        this.fromButtons[4] = this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.from05);
        // Bases 2, 8, 10 and 16 check their fixed buttons; any other base checks the custom button
        // and writes names[base] as its label, which saveInputs later maps back to the base.
        int fromBase = this.settings.page03BaseLeft;
        if (fromBase == 2) {
            this.fromButtons[0].setChecked(true);
        } else if (fromBase == 8) {
            this.fromButtons[1].setChecked(true);
        } else if (fromBase == 10) {
            this.fromButtons[2].setChecked(true);
        } else if (fromBase != 16) {
            this.fromButtons[4].setChecked(true);
            this.fromButtons[4].setText(NumberSystemNames.names[this.settings.page03BaseLeft]);
        } else {
            this.fromButtons[3].setChecked(true);
        }
        this.fromButtons[0].setOnCheckedChangeListener(new ComparisonFromBinaryListener(this));
        this.fromButtons[1].setOnCheckedChangeListener(new ComparisonFromOctalListener(this));
        this.fromButtons[2].setOnCheckedChangeListener(new ComparisonFromDecimalListener(this));
        this.fromButtons[3].setOnCheckedChangeListener(new ComparisonFromHexListener(this));
        // The popup is anchored to the custom button and opens when that button is clicked; its
        // item choice is handled by ComparisonFromMenuListener.
        PopupMenu fromMenu = new PopupMenu(this.getContext(), this.fromButtons[4]);
        fromMenu.inflate(ru.vgtrofimov.gdsofficial.R.menu.from_system_menu);
        fromMenu.setOnMenuItemClickListener(new ComparisonFromMenuListener(this));
        this.fromButtons[4].setOnClickListener(new ShowPopupClickListener(fromMenu));
        this.fromButtons[4].setOnCheckedChangeListener(new ComparisonFromCustomListener(this));
        this.toButtons[0] = this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.to01);
        this.toButtons[1] = this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.to02);
        this.toButtons[2] = this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.to03);
        this.toButtons[3] = this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.to04);
        this.toButtons[4] = this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.to05);
        int toBase = this.settings.page03BaseRight;
        if (toBase == 2) {
            this.toButtons[0].setChecked(true);
        } else if (toBase == 8) {
            this.toButtons[1].setChecked(true);
        } else if (toBase == 10) {
            this.toButtons[2].setChecked(true);
        } else if (toBase != 16) {
            this.toButtons[4].setChecked(true);
            this.toButtons[4].setText(NumberSystemNames.names[this.settings.page03BaseRight]);
        } else {
            this.toButtons[3].setChecked(true);
        }
        this.toButtons[0].setOnCheckedChangeListener(new ComparisonToBinaryListener(this));
        this.toButtons[1].setOnCheckedChangeListener(new ComparisonToOctalListener(this));
        this.toButtons[2].setOnCheckedChangeListener(new ComparisonToDecimalListener(this));
        this.toButtons[3].setOnCheckedChangeListener(new ComparisonToHexListener(this));
        // The right side inflates the same menu resource as the left, so both sides offer the same
        // custom bases.
        PopupMenu toMenu = new PopupMenu(this.getContext(), this.toButtons[4]);
        toMenu.inflate(ru.vgtrofimov.gdsofficial.R.menu.from_system_menu);
        toMenu.setOnMenuItemClickListener(new ComparisonToMenuListener(this));
        this.toButtons[4].setOnClickListener(new PopupMenuOpener(toMenu));
        this.toButtons[4].setOnCheckedChangeListener(new ToRadixCheckListener(this));
        // Must exist before saveInputs and the adapter use it.
        this.tasks = new Vector();
        // Syncs currentTask with the restored widgets; it needs rootView, equalityCheckBox and
        // both button arrays, so it must run after they are all assigned.
        this.saveInputs();
        RecyclerView recyclerView = (RecyclerView)this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.taskRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.adapter = new InequalityListAdapter(this.tasks);
        recyclerView.setAdapter(this.adapter);
        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Reads the widgets first so that the values copied into settings below match what is on
        // screen.
        this.saveInputs();
        this.settings.page03BaseLeft = this.currentTask.fromBase;
        this.settings.page03BaseRight = this.currentTask.toBase;
        this.settings.equalityPage03 = this.currentTask.equality;
        this.settings.page03FromDigit = this.currentTask.fromDigit;
        this.settings.page03ToDigit = this.currentTask.toDigit;
        this.settings.save();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ad manager may be absent, so the load is attempted only when an instance exists.
        RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance();
        if (rewardedAdManager != null) {
            rewardedAdManager.loadIfNotLoaded();
        }
    }

    /**
     * Shows a single heading for the whole list, then every entry in masked form, then the answers
     * in the same order.
     */
    public final void shareTasks(Vector<ComparisonEntry> items) {
        int n = 0;
        // Numbers the entries 1 to size in their current order; these are the same objects held in
        // the tasks, so their stored numbers change too.
        while (n < items.size()) {
            ComparisonEntry item = items.get(n);
            item.number = ++n;
        }
        String tasksText = "";
        String answersText = "";
        String alphabet = AppSettings.getInstance().charsBaseSystem;
        // With a non-default alphabet, both headings gain a line naming the alphabet.
        if (!alphabet.equals("0123456789ABCDEF")) {
            tasksText = new StringBuilder("\u041f\u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0441\u043e\u043e\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0443\u044e\u0449\u0438\u0439 \u0437\u043d\u0430\u043a \">\", \"<\" \u0438\u043b\u0438 \"=\" \u043c\u0435\u0436\u0434\u0443 \u0447\u0430\u0441\u0442\u044f\u043c\u0438 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f:").append("\n\u0410\u043b\u0444\u0430\u0432\u0438\u0442 \u0441\u0438\u0441\u0442\u0435\u043c\u044b: ").append(AppSettings.getInstance().charsBaseSystem).append("\n").toString();
            answersText = new StringBuilder("\u041e\u0442\u0432\u0435\u0442\u044b:").append("\n\u0410\u043b\u0444\u0430\u0432\u0438\u0442 \u0441\u0438\u0441\u0442\u0435\u043c\u044b: ").append(AppSettings.getInstance().charsBaseSystem).append("\n").toString();
        } else {
            tasksText = "\u041f\u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0441\u043e\u043e\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0443\u044e\u0449\u0438\u0439 \u0437\u043d\u0430\u043a \">\", \"<\" \u0438\u043b\u0438 \"=\" \u043c\u0435\u0436\u0434\u0443 \u0447\u0430\u0441\u0442\u044f\u043c\u0438 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f:\n";
            answersText = "\u041e\u0442\u0432\u0435\u0442\u044b:\n";
        }
        for (ComparisonEntry item : items) {
            tasksText = new StringBuilder(tasksText).append(item.formatMasked()).toString();
            answersText = new StringBuilder(answersText).append(item.format()).toString();
        }
        // A blank line separates the exercises from the answers.
        String result = tasksText + "\n" + answersText;
        new ResultDialog().show(result, this.getContext(), this.getLayoutInflater());
    }

    public final void saveInputs() {
        // Both fields are parsed before anything is assigned, so empty, non-numeric or overflowing
        // text in either one leaves both the old currentTask and the settings values in place.
        try {
            EditText fromDigitsText = (EditText)this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.digitsFrom);
            EditText toDigitsText = (EditText)this.rootView.findViewById(ru.vgtrofimov.gdsofficial.R.id.digitsTo);
            int fromDigit = Integer.valueOf(fromDigitsText.getText().toString());
            int toDigit = Integer.valueOf(toDigitsText.getText().toString());
            this.currentTask.fromDigit = fromDigit;
            this.currentTask.toDigit = toDigit;
            this.settings.page03FromDigit = fromDigit;
            this.settings.page03ToDigit = toDigit;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        // Runs even after a parse failure, so the equality flag and the bases are always
        // refreshed.
        this.currentTask.equality = this.equalityCheckBox.isChecked();
        if (this.fromButtons[0].isChecked()) {
            this.currentTask.fromBase = 2;
        } else if (this.fromButtons[1].isChecked()) {
            this.currentTask.fromBase = 8;
        } else if (this.fromButtons[2].isChecked()) {
            this.currentTask.fromBase = 10;
        } else if (this.fromButtons[3].isChecked()) {
            this.currentTask.fromBase = 16;
        } else {
            // The custom base is recovered from the button label: a label equal to names[5] gives
            // base 5. If no name matches, the previous base stays; if several match, the last
            // index wins because the loop never stops early.
            String title = this.fromButtons[4].getText().toString();
            int i = 0;
            while (i < NumberSystemNames.names.length) {
                if (title.equals(NumberSystemNames.names[i])) {
                    this.currentTask.fromBase = i;
                }
                ++i;
            }
        }
        if (this.toButtons[0].isChecked()) {
            this.currentTask.toBase = 2;
        } else if (this.toButtons[1].isChecked()) {
            this.currentTask.toBase = 8;
        } else if (this.toButtons[2].isChecked()) {
            this.currentTask.toBase = 10;
        } else if (this.toButtons[3].isChecked()) {
            this.currentTask.toBase = 16;
        } else {
            // The same label lookup as on the left side, applied to the custom right button.
            String title = this.toButtons[4].getText().toString();
            int i = 0;
            while (i < NumberSystemNames.names.length) {
                if (title.equals(NumberSystemNames.names[i])) {
                    this.currentTask.toBase = i;
                }
                ++i;
            }
        }
    }
}
