/*
 * Runs the profile step after sign-up, where the user picks a nickname, an optional gender and at
 * least one category, then sends them to the server and opens WelcomeActivity. onCreate builds a
 * three-column category grid and requests the category list. onSuccess tells responses apart by
 * the end of their tag: categories fill the adapter, a check_nickname result sets
 * nicknameAvailable and shows or hides emptyText, and an update result stores the nickname and
 * moves on. onReadyClick reads the shared state in nicknameAvailable and selectedCategories and
 * sends the update only when both pass.
 */
package kr.zalbevio.blabla.ui.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseActivity;

import app.binding.SearchBinding;

import app.http.Call;

import app.myhome.CategoryItemBinder;
import app.myhome.HideKeyboardOnTouchListener;
import app.myhome.SearchTextWatcher;
import app.myhome.UserUpdateCategoryAdapter;

import app.ui.EdgeGridDecoration;

import util.DimenUtil;

import java.util.ArrayList;
import java.util.HashMap;

import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.CheckDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;

import session.SessionPrefs;

import app.api.ApiClient;

import vn.blablaenm.blabla.R;

public class AddInputActivity extends BaseActivity {

    public SearchBinding binding;

    public static final int DEFAULT_CODE = 0;

    /**
     * Starts false, so Ready is refused until a check_nickname response reports the name as not
     * duplicate. A later duplicate result sets it back to false.
     */
    public boolean nicknameAvailable;

    /**
     * Its keys are sent as category_ids in onReadyClick. Map keys are unique, so one key is sent
     * once however many times it is put. An empty map blocks the submit.
     */
    public HashMap<Integer, CategoryDto> selectedCategories = new HashMap<>();

    public UserUpdateCategoryAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_input);

        // Limits the nickname field to 17 characters; this is the same text that is trimmed and
        // sent as "nickname".
        binding.searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});

        adapter = new UserUpdateCategoryAdapter(DEFAULT_CODE);
        adapter.binder = new CategoryItemBinder(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Any decoration already at index 0 is removed before the edge spacing is added, so the
        // spacing is not applied twice.
        if (binding.listView.getItemDecorationCount() > 0) {
            binding.listView.removeItemDecorationAt(0);
        }

        binding.listView.addItemDecoration(new EdgeGridDecoration(DimenUtil.dpToPx(getResources(), 13)));
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);

        binding.searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        binding.contentScroll.setOnTouchListener(new HideKeyboardOnTouchListener(this));

        // The reply comes back through onSuccess with a tag ending in "categories".
        sendRequest(ApiClient.service.getCategories());
    }

    /**
     * Goes to WelcomeActivity with the nickname already held in SessionPrefs and sends nothing to
     * the server.
     */
    public void onCloseClick(View view) {
        Intent intent = new Intent(self, WelcomeActivity.class);
        String nickName = SessionPrefs.getNickName(self);
        intent.putExtra("data", nickName);
        startActivity(intent);
    }

    public void onReadyClick(View view) {
        if (!nicknameAvailable) {
            showToast(getString(R.string.nickname_not_input));
            return;
        }

        if (selectedCategories.size() == 0) {
            showToast(getString(R.string.category_not_select));
            return;
        }

        // Example: the field holds " kim ", the latest radio is checked and the keys are 3 and 7.
        // The payload is nickname "kim", gender "man" and category_ids [3, 7], in HashMap key
        // order. If neither radio is checked, the gender key is left out.
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("nickname", binding.searchEdit.getText().toString().trim());

        String sex = null;
        if (binding.sortLatestRadio.isChecked()) {
            sex = "man";
        } else if (binding.sortPopularRadio.isChecked()) {
            sex = "woman";
        }
        if (sex != null) {
            datas.put("gender", sex);
        }

        ArrayList<Integer> categoryList = new ArrayList<>();
        for (Integer categoryKey :selectedCategories.keySet()) {
            categoryList.add(categoryKey);
        }

        datas.put("category_ids", categoryList);
        sendRequest(ApiClient.service.updateUser(datas));
    }

    @Override
    public final void onBackPressed() {
        // 뒤로가기 클릭시 이벤트 막기
    }

    @Override
    public final void onSuccess(String tag, Call call, Object response) {
        if (tag.endsWith("categories")) {
            ArrayList<CategoryDto> categories = (ArrayList<CategoryDto>)response;
            adapter.setItems(categories);
        } else if (tag.endsWith("users/check_nickname")) {
            CheckDto data = (CheckDto)response;
            boolean isDuplicate = data.isDuplicate();

            if (isDuplicate) {
                binding.emptyText.setVisibility(View.VISIBLE);
                nicknameAvailable = false;
            } else {
                binding.emptyText.setVisibility(View.INVISIBLE);
                nicknameAvailable = true;
            }
        } else if (tag.endsWith("users/update")) {
            UserDto data = (UserDto)response;

            // The session keeps the nickname that the server returned, but the intent below
            // carries the trimmed text still in the field.
            SessionPrefs.setNickName(self, data.getNickname());

            Intent intent = new Intent(self, WelcomeActivity.class);
            String nickname = binding.searchEdit.getText().toString().trim();
            intent.putExtra("data", nickname);
            startActivity(intent);
        }
    }

    /**
     * Errors are ignored, so a failed nickname check leaves nicknameAvailable at its last value.
     */
    @Override
    public final void onError2(String tag, Call call, ErrorDto error) {

    }
}
