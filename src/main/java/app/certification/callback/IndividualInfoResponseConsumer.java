/*
 * Fills the individual certification form from the user detail response. It acts only when the
 * response succeeds and carries ID card info. In that case it shows the ID card sections, rebuilds
 * the front and back picture entries for the picture adapter, and copies name, number, gender,
 * nation, birth date, address, issuer and validity dates into both the fields and the activity's
 * selection state. Each date field gets the raw value as its tag and formatted text for display,
 * the same tag and text pair that the date picker listeners write.
 */
package app.certification.callback;

import android.view.View;

import com.dorrotor.hlbaselibrary.address.model.Address;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.model.result.DetailUserInfo;
import com.dorrotor.hlbaselibrary.model.result.AddressBean;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ConversionTimeUtil;

import io.reactivex.functions.Consumer;

public class IndividualInfoResponseConsumer implements Consumer<CommonResponse<DetailUserInfo>> {
    private final IndividualCertificationActivity activity;

    public IndividualInfoResponseConsumer(IndividualCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<DetailUserInfo> detailUserInfoCommonResponse) throws Exception {
        // A failed code, or null data, extended info or ID card info, leaves the form untouched,
        // and the sections keep whatever visibility they had.
        if (detailUserInfoCommonResponse.codeSuccess() && detailUserInfoCommonResponse.getData() != null
                && detailUserInfoCommonResponse.getData().getPerExtInfo() != null
                && detailUserInfoCommonResponse.getData().getPerExtInfo().getIdCardInfo() != null) {
            activity.llIDCardInfo.setVisibility(View.VISIBLE);
            activity.llIDCardFront.setVisibility(View.VISIBLE);
            activity.llIDCardNegative.setVisibility(View.VISIBLE);
            DetailUserInfo.EntExtInfoBean.BizIdCardInfoBean idCardInfo = detailUserInfoCommonResponse.getData().getPerExtInfo().getIdCardInfo();
            // Picture entries are rebuilt from the stored image id and URL. Adapter slot 0 takes
            // the front and slot 1 the back, the same front and back files the upload listener
            // assigns.
            activity.frontFile = new FileResult(idCardInfo.getFrontImgId(), idCardInfo.getFrontImgUrl());
            activity.frontFile.setTitle("（人像）");
            activity.picAdapter.setData(0, activity.frontFile);
            activity.cvName.setText(idCardInfo.getName());
            activity.cvIDCard.setText(idCardInfo.getIdNo());
            // Each selection pairs a code with its label, and the field shows only the label; the
            // gender code goes through String.valueOf, while the nation code is used as is.
            activity.selectedGender = new DictionaryResult.Dictionary(String.valueOf(idCardInfo.getGender()), idCardInfo.getGender_());
            activity.cvGender.setText(idCardInfo.getGender_());
            activity.selectedNation = new DictionaryResult.Dictionary(idCardInfo.getNation(), idCardInfo.getNation_());
            activity.cvNation.setText(idCardInfo.getNation_());
            // Raw birth date as the tag and formatted text for display, the same pair the birthday
            // picker writes.
            activity.cvBirthday.setTag(idCardInfo.getBirthDate());
            activity.cvBirthday.setText(ConversionTimeUtil.dateToString(idCardInfo.getBirthDate()));
            // Province, city and county each become a code and label pair; the address field then
            // joins the three labels with no separator, so labels A, B and C show as ABC.
            activity.address = new Address(new AddressBean(idCardInfo.getProvince(), idCardInfo.getProvince_()),
                    new AddressBean(idCardInfo.getCity(), idCardInfo.getCity_()), new AddressBean(idCardInfo.getCounty(), idCardInfo.getCounty_()));
            activity.cvAddress.setText(idCardInfo.getProvince_() + idCardInfo.getCity_() + idCardInfo.getCounty_());
            activity.cvDetailAddress.setText(idCardInfo.getAddress());
            activity.backFile = new FileResult(idCardInfo.getBackImgId(), idCardInfo.getBackImgUrl());
            activity.backFile.setTitle("（国徽）");
            activity.picAdapter.setData(1, activity.backFile);
            activity.cvIssuingAuthority.setText(idCardInfo.getIdIssued());

            // Both validity tags are set before their text. An end date stored as the long-term
            // constant is still formatted by dateToString like any other date; it does not get the
            // label the long-term button writes.
            activity.tvDocumentStartTime.setTag(idCardInfo.getEffectiveDate());
            activity.tvDocumentEndTime.setTag(idCardInfo.getExpiredDate());
            activity.tvDocumentStartTime.setText(ConversionTimeUtil.dateToString(idCardInfo.getEffectiveDate()));
            activity.tvDocumentEndTime.setText(ConversionTimeUtil.dateToString(idCardInfo.getExpiredDate()));
        }
    }
}
