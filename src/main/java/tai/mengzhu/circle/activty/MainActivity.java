/*
 * Parses the riddles from the timu.json asset with Gson and hands only each riddle's content text
 * to HomeAdapter2. A row tap then passes the whole parsed entity as the "item" extra. initViews
 * runs from AdActivity.onCreate after ButterKnife binding, so recyclerView is already set here.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhasgi.sheng.llks.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter2;
import tai.mengzhu.circle.entity.TimuEntity;
import tai.mengzhu.circle.util.JsonFileReader;

/**
 * Launcher: opens the quiz, and lists the riddles of timu.json; a tapped riddle opens in
 * DatiAcvity.
 */
public class MainActivity extends AdActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // The anonymous TypeToken keeps the generic List<TimuEntity> type that Gson needs. A
        // failed asset read throws out of onCreate.
        List<TimuEntity> riddles = new Gson().fromJson(JsonFileReader.read("timu.json"),
                new TypeToken<List<TimuEntity>>() {
                }.getType());
        List<String> contents = new ArrayList<>();
        for (TimuEntity riddle : riddles) {
            contents.add(riddle.content);
        }
        HomeAdapter2 adapter = new HomeAdapter2(contents);
        // position indexes riddles directly, which works because contents was filled in the same
        // order. The test reads the extra back with getSerializableExtra.
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(context, DatiAcvity.class).putExtra("item", riddles.get(position))));
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.btnAsk)
    public void onClick(View view) {
        startActivity(new Intent(context, AskActivity.class));
    }
}
