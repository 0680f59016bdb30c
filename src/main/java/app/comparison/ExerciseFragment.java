/*
 * Builds sets of arithmetic exercises. It restores the number range, operand count, operations and
 * target base from AppSettings into the controls, then attaches listener objects built with this
 * fragment. saveSettings copies the control state into currentTask, and onPause saves it. The
 * tasks vector holds the configured task groups, and the RecyclerView adapter is built over that
 * same vector. runAction fills every group with random expressions whose value is not negative and
 * writes operands and answers in the group's base. Depending on the mode, it then stops or shows
 * the text in a ResultDialog, either grouped per task, shuffled, or sorted.
 */
package app.comparison;

import android.content.Context;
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

import java.util.Collections;
import java.util.Vector;

import app.ads.RewardedAdManager;
import app.calc.ExpressionEvaluator;
import common.NumberSystemNames;
import app.tasks.ExerciseConfig;
import app.ranking.ExerciseItem;
import app.ui.AppSettings;
import app.ui.ResultDialog;
import app.ui.lists.TermListAdapter;
import ru.vgtrofimov.gdsofficial.R;

/**
 * Controls and task state are public fields, and each listener object created in onCreateView
 * receives this fragment.
 */
public class ExerciseFragment extends Fragment
{
	public View rootView;
	public AppSettings settings;
	public Button startButton, removeButton, addButton;
	public RadioButton[] typeButtons, baseButtons;
	public CheckBox[] checkBoxes;
	
	/**
	 * Holds the current control state; saveSettings refreshes it and onPause copies it into
	 * settings.
	 */
	public ExerciseConfig currentTask;
	/**
	 * Configured task groups; the list adapter and runAction both work on this one vector.
	 */
	public Vector<ExerciseConfig> tasks;
	/**
	 * Mode value for which runAction only regenerates items and shows nothing.
	 */
	public static final int defaultMode = 0;
	
	public TermListAdapter taskAdapter;
	
	@Override
	public final View onCreateView(
			LayoutInflater inflater, 
			ViewGroup container,
			Bundle savedInstanceState) 
	{

        // Inflate the Layout.
        rootView = inflater.inflate(R.layout.page_fragment_02, container, false);
        settings = AppSettings.getInstance();
        
        // Initializing fields.
        currentTask = new ExerciseConfig();
        tasks = new Vector<>();
        
        // Initializing number range fields.
		EditText textNumbersFrom = (EditText) rootView.findViewById(R.id.digitsFrom);
        textNumbersFrom.setText(Integer.toString(settings.page02FromDigit));
		
        EditText textNumbersTo = (EditText) rootView.findViewById(R.id.digitsTo);
        textNumbersTo.setText(Integer.toString(settings.page02ToDigit));
		
		// Initializing operand count options.
		typeButtons = new RadioButton[4];
        typeButtons[0] = (RadioButton)rootView.findViewById(R.id.typeXY);
        typeButtons[1] = (RadioButton)rootView.findViewById(R.id.typeXYZ);
        typeButtons[2] = (RadioButton)rootView.findViewById(R.id.typeXYZP);
        typeButtons[3] = (RadioButton)rootView.findViewById(R.id.typeXYZPQ);

        currentTask.operandCount = settings.task02CountX;
		// Operand counts 2 to 5 map to buttons 0 to 3, so a stored count of 3 checks typeXYZ. The
		// state is set before listeners are attached, so restoring it fires none of them.
		typeButtons[settings.task02CountX - 2].setChecked(true);
		
		for (int i = 0; i < 4; i++)
			typeButtons[i].setOnCheckedChangeListener(new OperandCountCheckListener(this, i));


		// Initializing operation options.
        checkBoxes = new CheckBox[4];
        checkBoxes[0] = (CheckBox) rootView.findViewById(R.id.checkBoxPlus);
        checkBoxes[1] = (CheckBox) rootView.findViewById(R.id.checkBoxMinus);
        checkBoxes[2] = (CheckBox) rootView.findViewById(R.id.checkBoxMultiple);
        checkBoxes[3] = (CheckBox) rootView.findViewById(R.id.checkBoxDivide);
		
		// Multiplication and division are hidden, but their stored flags are still restored here
		// and read back into currentTask.
		checkBoxes[2].setVisibility(View.GONE);
		checkBoxes[3].setVisibility(View.GONE);
		
		checkBoxes[0].setChecked(settings.task02Plus);
		checkBoxes[1].setChecked(settings.task02Minus);
		checkBoxes[2].setChecked(settings.task02Mult);
		checkBoxes[3].setChecked(settings.task02Divide);
		
		for (int i = 0; i < checkBoxes.length; i++)
			checkBoxes[i].setOnCheckedChangeListener(new AtLeastOneCheckListener(this));

		
		// Initializing result options.
        baseButtons = new RadioButton[5];
        baseButtons[0] = (RadioButton) rootView.findViewById(R.id.to01);
        baseButtons[1] = (RadioButton) rootView.findViewById(R.id.to02);
        baseButtons[2] = (RadioButton) rootView.findViewById(R.id.to03);
        baseButtons[3] = (RadioButton) rootView.findViewById(R.id.to04);
        baseButtons[4] = (RadioButton) rootView.findViewById(R.id.to05);

		switch (settings.task02BaseSystem) 
		{
			case 2: baseButtons[0].setChecked(true); break;
			case 8: baseButtons[1].setChecked(true); break;
			case 10: baseButtons[2].setChecked(true); break;
			case 16: baseButtons[3].setChecked(true); break;
			// Any base other than 2, 8, 10 or 16 selects the fifth button, labelled with its name.
			default:
				baseButtons[4].setChecked(true);
				// The button label also stores the choice: saveSettings recovers the base by
				// finding this text in NumberSystemNames.names, whose index is the base.
				baseButtons[4].setText(NumberSystemNames.names[settings.task02BaseSystem]);
				break;
		}

		baseButtons[0].setOnCheckedChangeListener(new ExerciseBinaryListener(this));
		baseButtons[1].setOnCheckedChangeListener(new ExerciseOctalListener(this));
		baseButtons[2].setOnCheckedChangeListener(new ExerciseDecimalListener(this));
		baseButtons[3].setOnCheckedChangeListener(new ExerciseHexListener(this));

		
		// Initializing help controls.
		TextView textHelp = (TextView) rootView.findViewById(R.id.textHelp01);
		ImageView imageHelp = (ImageView) rootView.findViewById(R.id.imageHelp01);
		
		textHelp.setOnClickListener(new QueueHelpClickListener(this));
		imageHelp.setOnClickListener(new QueueInfoClickListener(this));

		Context wrapper = getContext();
		// The popup is anchored to the fifth base button, and clicking that button opens it;
		// ExerciseBaseMenuListener handles the chosen item.
		PopupMenu basePopupMenu = new PopupMenu(wrapper, baseButtons[4]);
		basePopupMenu.inflate(R.menu.from_system_menu);
		basePopupMenu.setOnMenuItemClickListener(new ExerciseBaseMenuListener(this));
		
		baseButtons[4].setOnClickListener(new PopupShowClickListener(basePopupMenu));
		baseButtons[4].setOnCheckedChangeListener(new FromRadixCheckListener(this));


		// Initializing main control buttons.
        startButton = rootView.findViewById(R.id.startButton);
        removeButton = rootView.findViewById(R.id.removeButton);
        addButton = rootView.findViewById(R.id.addButton);
		
		startButton.setOnClickListener(new QueueClickListener(this));
		removeButton.setOnClickListener(new RemoveLastClickListener(this));
		// The add listener receives both range fields, in the order to, then from.
		addButton.setOnClickListener(new TaskRangeClickListener(this, textNumbersTo, textNumbersFrom));

		// Syncs currentTask with the just-restored controls before the user changes anything.
		saveSettings();

		
        // Initializing the task list.
		RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.taskRecyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		// The adapter is given the same tasks vector that runAction iterates.
		taskAdapter = new TermListAdapter(tasks);
		recyclerView.setAdapter(taskAdapter);
        
        return rootView;
    }
	
	
	@Override
    public final void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) 
		{
            args.getInt("number");
        }
    }
	
	
	@Override
	public final void onResume()
	{
		super.onResume();
		
		RewardedAdManager manager = RewardedAdManager.getInstance();
		// The ad manager singleton may not exist yet, so loading is skipped when it is null.
		if (manager != null) manager.loadIfNotLoaded();
	}
	
	
	@Override
	public final void onPause() 
	{
		super.onPause();
		// Refresh currentTask from the controls first; if the range fields do not parse, the older
		// currentTask range is what gets written back below.
		saveSettings();
		
		settings.page02FromDigit = currentTask.numbersFrom;
		settings.page02ToDigit = currentTask.numbersTo;
		
		settings.task02Plus = currentTask.plus;
		settings.task02Minus = currentTask.minus;
		settings.task02Mult = currentTask.multiply;
		settings.task02Divide = currentTask.divide;
		settings.task02BaseSystem = currentTask.baseSystem;
		
		settings.save();
	}
	
	
	public final void saveSettings()
	{
		try
		{
			EditText textNumbersFrom = (EditText) rootView.findViewById(R.id.digitsFrom);
			EditText textNumbersTo = (EditText) rootView.findViewById(R.id.digitsTo);

			// Empty or non-numeric text throws NumberFormatException, which is caught below. The
			// previous range then stays in currentTask and settings, and the rest of the method
			// still runs.
			int from = Integer.valueOf(textNumbersFrom.getText().toString());
			int to = Integer.valueOf(textNumbersTo.getText().toString());
			currentTask.numbersFrom = from;
			currentTask.numbersTo = to;
			settings.page02FromDigit = from;
			settings.page02ToDigit = to;
		}
		catch (Exception e) { e.printStackTrace(); }
		
		currentTask.plus = checkBoxes[0].isChecked();
		currentTask.minus = checkBoxes[1].isChecked();
		currentTask.multiply = checkBoxes[2].isChecked();
		currentTask.divide = checkBoxes[3].isChecked();
		
		if (baseButtons[0].isChecked()) currentTask.baseSystem = 2;
		else if (baseButtons[1].isChecked()) currentTask.baseSystem = 8;
		else if (baseButtons[2].isChecked()) currentTask.baseSystem = 10;
		else if (baseButtons[3].isChecked()) currentTask.baseSystem = 16;
		else
		{
			String selected = baseButtons[4].getText().toString();

			// The last matching index wins; if no name matches, baseSystem keeps its previous
			// value.
			for (int i = 0; i < NumberSystemNames.names.length; i++)
			{
				if (selected.equals(NumberSystemNames.names[i]))
					currentTask.baseSystem = i;
			}
		}

		// operandCount is not read from the controls here; it is copied from currentTask as it
		// stands.
		settings.task02CountX = currentTask.operandCount;
	}
	
	
	public static void runAction(ExerciseFragment fragment, int mode)
	{
		// Item ids continue across all task groups, so only the first group's first item gets 1.
		int id = 1;
		for (ExerciseConfig task: fragment.tasks)
		{
			task.items = new Vector<>();
			
			// Draws one sample of itemCount*operandCount values per group; each item shuffles it
			// and uses its first operandCount entries.
			Vector<Integer> numbers = ExpressionEvaluator.randomSample(task.numbersFrom, task.numbersTo, 
					task.itemCount*task.operandCount);
			
			
			for (int a=0; a<task.itemCount; a++)
			{
				Collections.shuffle(numbers);
				StringBuilder taskBuilder = new StringBuilder();
				int[] codeOperand = new int[1];
				int result = -1;

				// Regenerate the expression until its value is not negative.
				while (result < 0)
				{
					// Even slots hold operands and odd slots hold operator codes, so three
					// operands give length 5: a, op, b, op, c.
					codeOperand = new int[task.operandCount + task.operandCount - 1];

					for (int i=0; i<task.operandCount; i++)
						codeOperand[i*2] = numbers.get(i);

					if (task.plus)
					{
						for (int i = 1; i < codeOperand.length; i+=2)
							codeOperand[i] = 0;

						if (task.minus)
						{
							// Code 1 is placed with 50% chance, and only where the following
							// operand is smaller than the preceding one. Several such choices can
							// still make the total negative, in which case the loop tries again.
							for (int i = 1; i < codeOperand.length; i+=2)
								if (Math.random()*100 < 50)
									if (codeOperand[i+1]<codeOperand[i-1])
										codeOperand[i] = 1;
						}
					}
					else
					{
						// Without plus, every operator slot gets code 1.
						for (int i = 1; i < codeOperand.length; i+=2) codeOperand[i] = 1;
						if (task.minus)
						{
							String cachedFirstOperand = "";

							for (int i = 0; i < codeOperand.length; i++)
								cachedFirstOperand += (i%2 == 0) ? codeOperand[i] : " + ";
							// Operand 0 becomes the sum of all operands, so operands 5, 3, 2
							// become 10, 3, 2, and subtracting the others gives back the original
							// 5.
							codeOperand[0] = (int) ExpressionEvaluator.evaluate(cachedFirstOperand);
						}
					}

					taskBuilder = new StringBuilder();
					for (int i = 0; i < codeOperand.length; i++)
					{
						if (i%2 == 0) taskBuilder.append(String.valueOf(codeOperand[i]));
						else taskBuilder.append(" ")
								.append(ExerciseConfig.OPERATORS[codeOperand[i]])
								.append(" ");
					}

					// Calculate the result.
					result = (int) ExpressionEvaluator.evaluate(taskBuilder.toString());
				}

				// The answer is converted with the alphabet from settings, the same one used for
				// the operands below.
				String resultString = NumberSystemNames.converter().toBase(
						result, task.baseSystem, AppSettings.getInstance().charsBaseSystem);
				
				// Grouping digits for taskString.
				StringBuilder stringBuilder = new StringBuilder();
				for (int i=0; i<codeOperand.length; i++)
				{
					if (i%2 == 0)
					{
						String groupingString = NumberSystemNames.converter()
								.toBase(codeOperand[i], task.baseSystem,
										AppSettings.getInstance().charsBaseSystem);
						// Each operand is converted to the group's base, grouped by digits, and
						// followed by that base's suffix.
						groupingString = ExpressionEvaluator.groupDigits(groupingString, task.baseSystem);
						stringBuilder.append(groupingString)
								.append(NumberSystemNames.suffixes[task.baseSystem]);
					}
					else stringBuilder.append(" ").append(ExerciseConfig.OPERATORS[codeOperand[i]]).append(" ");
				}
				
				// Stores the displayed expression, the converted answer, the base and the numeric
				// result.
				task.items.add(new ExerciseItem(id++, stringBuilder.toString(), resultString, task.baseSystem, result));
			}
		}
		
		// Mode 0, the default, only regenerates the items.
		if (mode == defaultMode) return;
		
		// Let's show the result now...
		switch (mode)
		{
			// Mode 1 keeps the original numbering and prints the task blocks of all groups first,
			// then all their answer blocks.
			case 1:
				String taskString = "";
				String answerString = "";
				
				for (ExerciseConfig info: fragment.tasks)
				{
					taskString += taskBuilder(info);
					answerString += answerBuilder(info);
				}
				
				String result = taskString + answerString;
				
				ResultDialog resultDialog = new ResultDialog();
				resultDialog.show(result, fragment.getContext(), fragment.getLayoutInflater());
				break;

			case 3:
				Vector<ExerciseItem> sortedSimple = new Vector<>();
				for (ExerciseConfig task: fragment.tasks)
					for (ExerciseItem item: task.items)
						sortedSimple.add(item);
				
				// Modes 3 and 4 order all items with ExerciseItem.BY_LABEL, and mode 4 then
				// reverses that order.
				Collections.sort(sortedSimple, ExerciseItem.BY_LABEL);
				// shareTasks renumbers the items in this sorted order.
				fragment.shareTasks(sortedSimple);
				break;
				
			// Sorted in reverse order.
			case 4:
				Vector<ExerciseItem> difficultySorted = new Vector<>();
				for (ExerciseConfig task: fragment.tasks)
					for (ExerciseItem item: task.items)
						difficultySorted.add(item);

				Collections.sort(difficultySorted, ExerciseItem.BY_LABEL);
				Collections.reverse(difficultySorted);
				fragment.shareTasks(difficultySorted);
				break;
			
			
			// Shuffled task numbers.
			case 2:
				// Mode 2 merges the items of all groups and shuffles them.
				Vector<ExerciseItem> shuffled = new Vector<>();
				for (ExerciseConfig task: fragment.tasks)
					for (ExerciseItem item: task.items)
						shuffled.add(item);
				
				Collections.shuffle(shuffled);
				fragment.shareTasks(shuffled); 
				break;
			default: break;
		}
	}
	
	
	public final void shareTasks(Vector<ExerciseItem> items)
	{
        // Renumbers the items 1..n in display order; these are the same objects held in the task
        // groups, so their numbers change there too.
        for (int i = 0; i < items.size(); i++) items.get(i).number = i+1;

        String taskString = "", answerString = "";
        // The alphabet line is added only when the user alphabet differs from the standard sixteen
        // characters.
        if (!AppSettings.getInstance().charsBaseSystem.equals("0123456789ABCDEF"))
        {
            taskString = "Вычислите значения выражений"+
                    ".\nАлфавит системы"+": "+
                    AppSettings.getInstance().charsBaseSystem+
                    ":\n";

            answerString = "Ответы"+
                    ".\nАлфавит системы"+": "+
                    AppSettings.getInstance().charsBaseSystem+
                    ":\n";
        }
        else
        {
            taskString = "Вычислите значения выражений:\n";
            answerString = "Ответы:\n";
        }

        for (ExerciseItem item: items)
        {
            taskString += item.formatMasked();
            answerString += item.format();
        }

        // A blank line separates the task block from the answer block.
        String result = taskString+"\n"+answerString;

        ResultDialog resultDialog = new ResultDialog();
        resultDialog.show(result, getContext(), getLayoutInflater());
	}
	
	
	/**
	 * Builds one group's task block: a heading naming its base, an optional alphabet line, each
	 * item's formatMasked text, then a blank line.
	 */
	private static String taskBuilder(ExerciseConfig info)
	{
		String taskString = "";

		if (!AppSettings.getInstance().charsBaseSystem.equals(
				"0123456789ABCDEF"))
		{
			taskString = taskString +
					"Вычислите значения выражений ("+
					"в "+ NumberSystemNames.fromName[info.baseSystem]+
					" системе счисления)"+
					".\nАлфавит системы"+": "+
					AppSettings.getInstance().charsBaseSystem+
					":\n";
		}
		else
		{
			taskString += "Вычислите значения выражений (в ";
			taskString += NumberSystemNames.fromName[info.baseSystem];
			taskString += " системе счисления):\n";
		}
	
		for (ExerciseItem item: info.items)
			taskString = taskString+item.formatMasked();			
		
		taskString += "\n";
		
		return taskString;
	}
	
	/**
	 * Builds one group's answer block: a heading, an optional alphabet line, each item's format
	 * text, then a blank line.
	 */
	private static String answerBuilder(ExerciseConfig info)
	{
		String answerString = "";				

		if (!AppSettings.getInstance().charsBaseSystem.equals(
				"0123456789ABCDEF"))
		{
			answerString = answerString +
					"Ответы"+
					".\nАлфавит системы"+": "+
					AppSettings.getInstance().charsBaseSystem+
					":\n";
		}
		else
			answerString = "Ответы:\n";
	
		for (ExerciseItem item: info.items)
			answerString+= item.format();
		
		answerString += "\n";

		return answerString;
	}
}
