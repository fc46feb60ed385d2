/*
 * Fills the company certification form from a saved detail-info response. Nothing changes unless
 * the code succeeds and the data includes enterprise info. When it does, the ID-card and licence
 * sections are shown, and the licence, company, ID-card and authorized-person fields are filled.
 * The activity's held selections are rebuilt alongside the visible text: company type, gender,
 * nation, both addresses and the file objects. Each date keeps its raw value as the view tag and
 * shows a string formatted by ConversionTimeUtil.
 */
package app.certification.callback;

import android.view.View;

import com.dorrotor.hlbaselibrary.address.model.Address;
import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.model.result.DetailUserInfo;
import com.dorrotor.hlbaselibrary.model.result.AddressBean;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ConversionTimeUtil;
import com.dorrotor.hlbaselibrary.util.ListUtil;

import io.reactivex.functions.Consumer;

/**
 * 获取企业认证详细资料回调
 */
public class CompanyDetailInfoConsumer implements Consumer<Object> {

    public final CompanyCertificationActivity activity;

    public CompanyDetailInfoConsumer(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The cast to CommonResponse is checked at runtime and throws ClassCastException for
        // another type; the generic argument is unchecked.
        CommonResponse<DetailUserInfo> response= (CommonResponse<DetailUserInfo>) o;
        // There is no else branch, so a failed code is ignored with no message and the form is
        // left as it was.
        if (response.codeSuccess()) {
            // Both null checks guard the getEntExtInfo dereferences below; if either value is
            // missing, all filling is skipped.
            if (response.getData() != null && response.getData().getEntExtInfo() != null) {
                activity.llIDCardInfo.setVisibility(View.VISIBLE);
                activity.llIDCardFront.setVisibility(View.VISIBLE);
                activity.llIDCardNegative.setVisibility(View.VISIBLE);
                // All four sections are made visible before any field is set, even when the
                // ID-card sub-object later turns out to be null.
                activity.llBusinessLicense.setVisibility(View.VISIBLE);

                DetailUserInfo.EntExtInfoBean entExtInfo = response.getData().getEntExtInfo();
                // The licence file is rebuilt from the saved id and URL and put in slot 0 of the
                // licence adapter, the slot the upload consumer also writes.
                activity.businessLicenseFile = new FileResult(entExtInfo.getLicenseImgId(), entExtInfo.getLicenseImgUrl());
                activity.businessLicenseAdapter.setData(0, activity.businessLicenseFile);
                //营业执照
                activity.cvCompanyName.setText(entExtInfo.getName());
                activity.cvCreditCode.setText(entExtInfo.getCreditCode());
                // Company type is held as a dictionary entry of its code turned to a string plus
                // its display name, so the activity keeps the code while the view shows the name.
                activity.selectedCompanyType = new DictionaryResult.Dictionary(String.valueOf(entExtInfo.getEntType()), entExtInfo.getEntType_());
                activity.cvCompanyType.setText(entExtInfo.getEntType_());
                // Province, city and county are each stored as a code paired with a name. The
                // visible text joins only the three names with no separator: names A, B and C show
                // as ABC.
                activity.companyAddress = new Address(new AddressBean(entExtInfo.getProvince(), entExtInfo.getProvince_())
                                , new AddressBean(entExtInfo.getCity(), entExtInfo.getCity_())
                                , new AddressBean(entExtInfo.getCounty(), entExtInfo.getCounty_()));
                activity.cvCompanyAddress.setText(entExtInfo.getProvince_()+entExtInfo.getCity_()+entExtInfo.getCounty_());
                activity.cvCompanyDetailAddress.setText(entExtInfo.getAddress());
                activity.cvLegalPerson.setText(entExtInfo.getLegalPersonName());
                // Tags hold the raw dates and text holds the formatted strings, the same
                // tag-and-text pair that the date picker listeners write.
                activity.tvCompanyStartTime.setTag(entExtInfo.getEffectiveDate());
                activity.tvCompanyEndTime.setTag(entExtInfo.getExpiredDate());
                activity.tvCompanyStartTime.setText(ConversionTimeUtil.dateToString(entExtInfo.getEffectiveDate()));
                activity.tvCompanyEndTime.setText(ConversionTimeUtil.dateToString(entExtInfo.getExpiredDate()));


                //身份证信息
                if (entExtInfo.getBizIdCardInfo() != null) {
                    // The ID-card image, gender, nation, birthday, address, issuing authority and
                    // document dates are filled only when this sub-object exists. Otherwise those
                    // views keep whatever they held before.
                    DetailUserInfo.EntExtInfoBean.BizIdCardInfoBean bizIdCardInfo = entExtInfo.getBizIdCardInfo();

                    activity.idCardFrontFile = new FileResult(bizIdCardInfo.getFrontImgId(), bizIdCardInfo.getFrontImgUrl());
                    // The front image gets a fixed title before it is placed in slot 0 of the
                    // ID-card adapter.
                    activity.idCardFrontFile.setTitle("（人像）");
                    activity.idCardAdapter.setData(0, activity.idCardFrontFile);

                    // Gender follows the company-type pattern: the code is passed through
                    // String.valueOf and paired with its display name.
                    activity.selectedGender = new DictionaryResult.Dictionary(String.valueOf(bizIdCardInfo.getGender()), bizIdCardInfo.getGender_());
                    activity.cvGender.setText(bizIdCardInfo.getGender_());

                    activity.selectedNation = new DictionaryResult.Dictionary(bizIdCardInfo.getNation(), bizIdCardInfo.getNation_());
                    activity.cvNation.setText(bizIdCardInfo.getNation_());
                    // The birthday, like the other dates, keeps its raw value in the tag and a
                    // formatted string in the text.
                    activity.cvBirthday.setTag(bizIdCardInfo.getBirthDate());
                    activity.cvBirthday.setText(ConversionTimeUtil.dateToString(bizIdCardInfo.getBirthDate()));

                    // The ID-card address is built the same way as the company address, and its
                    // visible text is likewise the three names joined with no separator.
                    activity.idCardAddress = new Address(new AddressBean(bizIdCardInfo.getProvince(), bizIdCardInfo.getProvince_())
                                    , new AddressBean(bizIdCardInfo.getCity(), bizIdCardInfo.getCity_())
                                    , new AddressBean(bizIdCardInfo.getCounty(), bizIdCardInfo.getCounty_()));
                    activity.cvAddress.setText(bizIdCardInfo.getProvince_()+bizIdCardInfo.getCity_()+bizIdCardInfo.getCounty_());
                    activity.cvDetailAddress.setText(bizIdCardInfo.getAddress());

                    activity.cvIssuingAuthority.setText(bizIdCardInfo.getIdIssued());
                    // The document validity dates are stored as tag and text, as is done for the
                    // company dates above.
                    activity.tvDocumentStartTime.setTag(bizIdCardInfo.getEffectiveDate());
                    activity.tvDocumentEndTime.setTag(bizIdCardInfo.getExpiredDate());
                    activity.tvDocumentStartTime.setText(ConversionTimeUtil.dateToString(bizIdCardInfo.getEffectiveDate()));
                    activity.tvDocumentEndTime.setText(ConversionTimeUtil.dateToString(bizIdCardInfo.getExpiredDate()));


                }
                //授权人姓名身份证号
                activity.cvName.setText(entExtInfo.getBizName());
                // The authorized person's name and ID number are set whether or not the ID-card
                // sub-object was present.
                activity.cvIDCard.setText(entExtInfo.getBizIdNo());
                // Only the first authorization file is used. An empty list leaves warrantFile and
                // its adapter slot untouched, so the authorization item click then opens the
                // picker instead of the preview.
                if(!ListUtil.isEmpty(entExtInfo.getBizAuthzFileGidUrlList())){
                    activity.warrantFile = new FileResult(entExtInfo.getBizAuthzFileGidUrlList().get(0).getId(),entExtInfo.getBizAuthzFileGidUrlList().get(0).getUrl());
                    activity.warrantAdapter.setData(0, activity.warrantFile);
                }
            }
        }

    }
}
