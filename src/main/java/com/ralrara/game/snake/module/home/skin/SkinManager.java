/*
 * Keeps one shared record of owned skin ids and routes skin purchases and player-data fetches to
 * NetApi. Owned ids are matched against ConfigManager's skin configs to yield config objects.
 * Building the instance starts a sync of its stored JSON through SyncRequest.
 */
package com.ralrara.game.snake.module.home.skin;

import com.ralrara.game.snake.base.JsonStore;
import com.ralrara.game.snake.helper.config.ConfigManager;
import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.module.net.callback.BuyCallback;
import com.ralrara.game.snake.module.net.callback.SyncRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SkinManager extends JsonStore {
    private static SkinManager instance;
    public ArrayList<Integer> ownedSkinIds = new ArrayList();

    public static SkinManager getInstance() {
        if(instance == null) {
            // Created lazily on first call; the constructor immediately sends a sync request.
            instance = new SkinManager();
        }

        return instance;
    }

    private SkinManager() {
        this.syncOwnedSkins();
    }

    @Override
    public String getKey() {
        return "skin.a";
    }

    public void buySkin(SkinConfig skinConfig, BuyCallback buyCallback) {
        List<SkinConfig> skins = new ArrayList();
        skins.add(skinConfig);
        // Wraps the single skin in a list and passes its cost as the fifth argument, with zeros
        // for the three before it.
        NetApi.buySkins(skins, 0, 0, 0, skinConfig.cost, new BuySkinsCallback(this, skins, buyCallback));
    }

    public void loadSkins(SkinListCallback skinListCallback) {
        NetApi.fetchPlayerData(new FetchSkinsCallback(this, skinListCallback));
    }

    public void setOwnedSkinIds(ArrayList<Integer> skinIds) {
        // Replaces rather than merges, so ids absent from skinIds are dropped.
        this.ownedSkinIds.clear();
        this.ownedSkinIds.addAll(skinIds);
    }

    public boolean hasHeadImgUrl(String imgUrl) {
        Iterator iterator = ConfigManager.getInstance().getSkinConfigs().iterator();

        SkinConfig skin;
        do {
            if(!iterator.hasNext()) {
                return false;
            }

            skin = (SkinConfig)iterator.next();
        } while(!skin.headimgurl.equals(imgUrl));

        return true;
    }

    public ArrayList<SkinConfig> getOwnedSkinConfigs() {
        ArrayList skinConfigs = new ArrayList();
        ArrayList all = ConfigManager.getInstance().getSkinConfigs();
        Iterator idIterator = this.ownedSkinIds.iterator();

        while(true) {
            while(idIterator.hasNext()) {
                int id = ((Integer)idIterator.next()).intValue();
                Iterator configIterator = all.iterator();

                while(configIterator.hasNext()) {
                    SkinConfig skinConfig = (SkinConfig)configIterator.next();
                    // For each owned id, in order, the first config with that id is taken; ids
                    // without a config are skipped, e.g. ids [3, 9] with configs 1, 3, 5 give only
                    // config 3.
                    if(skinConfig.skin_id == id) {
                        skinConfigs.add(skinConfig);
                        break;
                    }
                }
            }

            return skinConfigs;
        }
    }

    public void syncOwnedSkins() {
        SyncRequest.sync(this.loadJson(), new SyncOwnedSkinsCallback(this));
    }
}
