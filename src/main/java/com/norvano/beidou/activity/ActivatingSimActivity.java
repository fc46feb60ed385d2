/*
 * Screen that activates a SIM card using one of three methods: plain activation (id "1"), a
 * command typed by hand (id "2"), or a command generated from a template (id "3"). On start it
 * loads every SIM template and parses each one's field list. A RecyclerView shows a fixed header
 * for type, template, plate and number, a footer for the command and buttons, and, for type 3
 * only, the selected template's input fields as rows. Choosing a type switches which views are
 * visible. Generate substitutes the entered field values into the template's text, and confirm
 * checks the command and posts the activation with the SIM id.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrotor.hlbaselibrary.dialog.DictListBottomDialog;
import com.dorrotor.hlbaselibrary.dialog.ListBottomDialogX;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.CommonViewAdapter;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.model.CommonInput;
import com.norvano.beidou.model.SimResult;
import com.norvano.beidou.model.SimTemplateResult;

import app.listener.ActivatingSimItemChildClickListener;
import app.listener.ActivatingSimOptionType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.util.ParamsHelper;
import app.api.ApiClient;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SIM卡激活
 */
public class ActivatingSimActivity extends BeiDouBaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    public RecyclerView recyclerView;
    /**
     * The three activation methods; the selected id is stored as the tag of activationTypeInput
     * and drives the visibility rules and the confirm checks.
     */
    public List<DictionaryResult.Dictionary> activationTypes = new ArrayList<>();
    /**
     * templates, templateOptions and templateFields share indices: entry i in each belongs to the
     * same template, so a dialog position can index all three.
     */
    public List<DictionaryResult.Dictionary> templateOptions = new ArrayList<>();
    public List<SimTemplateResult> templates = new ArrayList<>();
    public List<List<CommonInput>> templateFields = new ArrayList<>();
    /**
     * Null until the user picks type 3 with templates loaded, or picks a template; generation
     * refuses to run while it is null.
     */
    public SimTemplateResult selectedTemplate;
    /**
     * The SIM being activated, passed in by start; it supplies the id sent on submit and the
     * prefilled plate and number.
     */
    public SimResult simResult;

    public DictListBottomDialog typeDialog;
    public ListBottomDialogX<CommonInput.OptionListBean> templateDialog;
    public CommonViewAdapter adapter;

    /**
     * 激活方式输入框
     */
    public CommonInputView activationTypeInput;
    /**
     * 模板
     */
    public CommonInputView templateInput;
    /**
     * 车牌号
     */
    public CommonInputView carNumberInput;
    /**
     * SIM卡号
     */
    public CommonInputView msisdnInput;
    /**
     * 终端指令输入
     */
    public CommonInputView terminalCommandInput;
    /**
     * 生成终端指令
     */
    public TextView generateButton;
    /**
     * 提交确认
     */
    public TextView confirmButton;
    /**
     * 提示语
     */
    public TextView hintView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_activating_sim;
    }

    public static void start(Context context, SimResult simResult) {
        Intent intent = new Intent(context, ActivatingSimActivity.class);
        intent.putExtra("data", simResult);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Without the extra, the screen cannot work, so it finishes at once.
        simResult = (SimResult) getIntent().getSerializableExtra("data");
        if (simResult == null) {
            showToast("系统错误，请重试");
            finish();
            return;
        }
        ProgressDialogManager.startProgressBar(mContext, false);
        // Loads up to 10000 templates in a single page on an IO thread and handles the result on
        // the main thread. Each template's description text is parsed as JSON into its list of
        // CommonInput fields. A failed response or an error closes the screen.
        rxDisposable.add(ApiClient.getApi()
                .pageSimTemplates(1, 10000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ProgressDialogManager.stopProgressBar();
                    if (result.codeSuccess()) {
                        templates.addAll(result.getData().getList());
                        for (int i = 0; i < templates.size(); i++) {
                            templateOptions.add(new DictionaryResult.Dictionary(templates.get(i).getId(), templates.get(i).getName()));
                            List<CommonInput> fieldList = GsonUtils.fromJson(templates.get(i).formatDescText(), new ActivatingSimOptionType(this).getType());
                            templateFields.add(fieldList);
                        }
                    } else {
                        showToast("系统错误，请重试");
                        finish();
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    showToast("系统错误，请重试");
                    finish();
                }));
        typeDialog = new DictListBottomDialog(this.mContext);
        templateDialog = new ListBottomDialogX<>(this.mContext);
        // The adapter starts with no rows; rows appear only when a type-3 template is applied.
        adapter = new CommonViewAdapter(new ArrayList<>(), simResult.getCarNumber(), simResult.getMsisdn());
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity));
        recyclerView.setAdapter(adapter);

        activationTypes.add(new DictionaryResult.Dictionary("1", "SIM卡激活"));
        activationTypes.add(new DictionaryResult.Dictionary("2", "自定义指令激活"));
        activationTypes.add(new DictionaryResult.Dictionary("3", "云帆终端指令激活"));

        View headerView = LayoutInflater.from(mContext).inflate(R.layout.view_activating_sim_header, null);
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.view_activating_sim_footer, null);

        activationTypeInput = headerView.findViewById(R.id.civ_activation_type);
        templateInput = headerView.findViewById(R.id.civ_template);
        carNumberInput = headerView.findViewById(R.id.civ_car_number);
        msisdnInput = headerView.findViewById(R.id.civ_msisdn);

        activationTypeInput.setOnClickListener(this);
        templateInput.setOnClickListener(this);

        carNumberInput.setText(simResult.getCarNumber());
        msisdnInput.setText(simResult.getMsisdn());

        generateButton = footerView.findViewById(R.id.tv_generate_terminal_command);
        confirmButton = footerView.findViewById(R.id.tv_confirm);
        hintView = footerView.findViewById(R.id.tv_terminal_command_notice);

        generateButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        terminalCommandInput = footerView.findViewById(R.id.civ_terminal_command);
        terminalCommandInput.setMaxLines(20);
        terminalCommandInput.setMinimumHeight(ConvertUtils.dp2px(160));

        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);

        // The initial state matches type "1": only the confirm button is shown, and no template or
        // command views.
        generateButton.setVisibility(View.GONE);
        terminalCommandInput.setVisibility(View.GONE);
        templateInput.setVisibility(View.GONE);

        activationTypeInput.setText(activationTypes.get(0).getText());
        activationTypeInput.setTag(activationTypes.get(0).getId());
        adapter.setOnItemChildClickListener(new ActivatingSimItemChildClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.civ_activation_type:
                typeDialog.setItems(activationTypes);
                typeDialog.setOnItemSelectedListener((dialog, position, item) -> {
                    DictionaryResult.Dictionary t = (DictionaryResult.Dictionary) item;
                    activationTypeInput.setText(t.getText());
                    activationTypeInput.setTag(t.getId());
                    // Each type sets the visibility of every view it needs and clears the rows,
                    // except type 3, which fills them. For type 3, if templates have loaded, the
                    // first template is preselected; if they have not, nothing is selected and
                    // Generate shows the parameter error.
                    if ("1".equals(t.getId())) {
                        generateButton.setVisibility(View.GONE);
                        terminalCommandInput.setVisibility(View.GONE);
                        templateInput.setVisibility(View.GONE);
                        confirmButton.setVisibility(View.VISIBLE);
                        hintView.setVisibility(View.GONE);
                        adapter.setNewData(null);
                    } else if ("2".equals(t.getId())) {
                        generateButton.setVisibility(View.GONE);
                        terminalCommandInput.setVisibility(View.VISIBLE);
                        templateInput.setVisibility(View.GONE);
                        confirmButton.setVisibility(View.VISIBLE);
                        hintView.setVisibility(View.GONE);
                        adapter.setNewData(null);
                    } else {
                        templateInput.setVisibility(View.VISIBLE);
                        generateButton.setVisibility(View.VISIBLE);
                        terminalCommandInput.setVisibility(View.GONE);
                        confirmButton.setVisibility(View.GONE);
                        hintView.setVisibility(View.GONE);

                        if (!ListUtil.isEmpty(templateFields)) {
                            adapter.setNewData(templateFields.get(0));
                            templateInput.setText(templateOptions.get(0).getText());
                            templateInput.setTag(templateOptions.get(0).getId());
                            selectedTemplate = templates.get(0);
                        }
                    }
                    dialog.dismiss();
                });
                typeDialog.show();
                break;
            case R.id.civ_template:
                typeDialog.setItems(templateOptions);
                typeDialog.setOnItemSelectedListener((dialog, position, item) -> {
                    DictionaryResult.Dictionary t = (DictionaryResult.Dictionary) item;
                    templateInput.setText(t.getText());
                    templateInput.setTag(t.getId());
                    // The dialog position indexes templates and templateFields directly, which
                    // relies on templateOptions being in the same order.
                    selectedTemplate = templates.get(position);
                    adapter.setNewData(templateFields.get(position));
                    dialog.dismiss();
                });

                typeDialog.show();
                break;
            case R.id.tv_generate_terminal_command:
                // getValidationError returns empty text when every row is valid; otherwise its
                // message is shown and nothing is generated.
                if (TextUtils.isEmpty(adapter.getValidationError())) {
                    if (selectedTemplate == null) {
                        showToast("参数异常");
                        return;
                    }
                    String formwork = selectedTemplate.getFormwork();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (formwork.contains(adapter.getData().get(i).getTitle())) {
                            if ("2".equals(adapter.getData().get(i).getType())) {
                                formwork = formwork.replace(adapter.getData().get(i).getTitle(), adapter.getData().get(i).getOptionVal());
                            } else {
                                formwork = formwork.replace(adapter.getData().get(i).getTitle(), adapter.getData().get(i).getEdText());
                            }
                        }
                    }
                    terminalCommandInput.setText(formwork);

                    // Once a command exists, the command box, the confirm button and the notice
                    // are shown.
                    terminalCommandInput.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.VISIBLE);
                    hintView.setVisibility(View.VISIBLE);
                } else {
                    showToast(adapter.getValidationError());
                }
                break;
            case R.id.tv_confirm:
                // Type "1" submits at once. Types "2" and "3" need text in the command box first
                // and only differ in the prompt shown.
                if ("1".equals(activationTypeInput.getTag())) {
                    submitActivation();
                } else if ("2".equals(activationTypeInput.getTag())) {
                    if (TextUtils.isEmpty(terminalCommandInput.getInputValue())) {
                        showToast("请输入终端指令");
                        return;
                    }
                    submitActivation();
                } else {
                    if (TextUtils.isEmpty(terminalCommandInput.getInputValue())) {
                        showToast("请生成终端指令");
                        return;
                    }
                    submitActivation();
                }
                break;
        }
    }

    /**
     * 提交激活
     */
    public final void submitActivation() {
        Map<String, String> params = ParamsHelper.createParams(mContext);
        params.put("id", simResult.getId());
        // terminalSimMsg is sent only for types "2" and "3", and only when the command field has text.
        if (!"1".equals(activationTypeInput.getTag()) && !TextUtils.isEmpty(terminalCommandInput.getInputValue())) {
            params.put("terminalSimMsg", terminalCommandInput.getInputValue());
        }
        rxDisposable.add(ApiClient.getApi()
                .activateSim(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ProgressDialogManager.stopProgressBar();
                    showToast(result.getErrorMessage());
                    if (result.codeSuccess()) {
                        // On success, a MessageEvent is posted on the default EventBus before the
                        // screen closes; the server's message is shown whether or not it
                        // succeeded.
                        EventBus.getDefault().post(new MessageEvent(520));
                        finish();
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    showToast("系统错误，请重试");
                }));
    }

    /**
     * Static accessors for listener classes outside this type; getTypeDialog returns the
     * templateDialog field.
     */
    public static CommonViewAdapter getAdapter(ActivatingSimActivity activity) {
        return activity.adapter;
    }

    public static ListBottomDialogX<CommonInput.OptionListBean> getTypeDialog(ActivatingSimActivity activity) {
        return activity.templateDialog;
    }
}
