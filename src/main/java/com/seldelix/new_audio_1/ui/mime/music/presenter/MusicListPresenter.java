/*
 * Fetches the score list in two requests and hands it to the view. The first request goes to a
 * fixed endpoint whose wrapper carries a status code. On code 10000, its data field is a URL, and
 * the second request fetches the list from that URL. That list is converted to MusicPuEntity
 * objects and delivered through onListData. Network failures fall through to BaseObserver's
 * default handling.
 */
package com.seldelix.new_audio_1.ui.mime.music.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_audio_1.entitys.MusicPuEntity;
import com.seldelix.new_audio_1.entitys.VtbBaseResult;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.network.BaseObserver;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MusicListPresenter extends BaseCommonPresenter<MusicListView> implements MusicPresenter{
    private Context context;
    public MusicListPresenter(Context context,MusicListView view) {
        super(view);
        this.context=context;
    }

    @Override
    public void loadMusicList(){
        //OSS 乐谱数据id
        String url = "http://api.example/data/getOssUrlByDataId?dataId=EQDHQDPA1005433183355023360";
        request(apiService.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // Serializing and reparsing with Gson turns the loosely typed response into the
                // VtbBaseResult type.
                VtbBaseResult musicBaseResult= gson.fromJson(gson.toJson(o),VtbBaseResult.class);

                // 10000 is treated as success; any other code shows the server message instead.
                if(musicBaseResult.getCode()==10000){
                    loadMusicFromUrl(musicBaseResult.getData().toString());
                }else{
                    // Falls back to a fixed message when the server sends an empty one.
                    ToastUtils.show(StringUtils.isEmpty(musicBaseResult.getMsg())?"数据请求失败,请重新打开app":musicBaseResult.getMsg());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }
        });
    }

    public void loadMusicFromUrl(String musicUrl){
        request(apiService.getData(musicUrl), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // A TypeToken keeps the generic List element type, so Gson builds MusicPuEntity
                // objects rather than maps.
                List<MusicPuEntity> musics = gson.fromJson(gson.toJson(o),new TypeToken<List<MusicPuEntity>>(){}.getType());

                List<MusicPuEntity> localMusic = new ArrayList<>();
                // A null or empty list leaves the view untouched, so the screen keeps whatever it
                // showed before.
                if(musics!=null && musics.size()>0) {
                    for (MusicPuEntity music : musics) {
                        localMusic.add(music);
                    }
                    view.onListData(localMusic);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }
        });
    }
}
