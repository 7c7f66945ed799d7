/*
 * Hosts a single ElecStoreRecordFragment that lists store records. openActivity passes a show type
 * and, optionally, a depot guid as extras. init binds the container and hands both extras to
 * addStoreRecordFragment, which adds the fragment only when the container is empty.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.fragment.ElecStoreRecordFragment;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreRecordListActivity
  extends BaseActivity
{
  @BindView(2131428139)
  FrameLayout layoutContainer;
  
  private void addStoreRecordFragment(int showType, String depotGuid)
  {
    AppMethodBeat.i(47277);
    // After the activity is recreated, the fragment manager restores the old fragment into the
    // container, so adding another would stack a second copy.
    if (getSupportFragmentManager().findFragmentById(R.id.layout_container) != null)
    {
      AppMethodBeat.o(47277);
      return;
    }
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    ElecStoreRecordFragment fragment = ElecStoreRecordFragment.getInstance(showType, depotGuid);
    // add places a new fragment, so it only runs when the container holds none. commit only schedules the transaction, which
    // is applied asynchronously.
    transaction.add(R.id.layout_container, fragment);
    transaction.commit();
    AppMethodBeat.o(47277);
  }
  
  /**
   * Leaves out the depot guid, so the fragment receives null for it.
   */
  public static void openActivity(Context context, int showType)
  {
    AppMethodBeat.i(47274);
    Intent intent = new Intent(context, StoreRecordListActivity.class);
    intent.putExtra("fragmentShowType", showType);
    context.startActivity(intent);
    AppMethodBeat.o(47274);
  }
  
  public static void openActivity(Context context, int showType, String depotGuid)
  {
    AppMethodBeat.i(47275);
    Intent intent = new Intent(context, StoreRecordListActivity.class);
    intent.putExtra("storeDepotGuid", depotGuid);
    intent.putExtra("fragmentShowType", showType);
    context.startActivity(intent);
    AppMethodBeat.o(47275);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_moped_activity_store_record_list;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(47276);
    super.init();
    // Views are bound before the fragment is added into the container.
    ButterKnife.bind(this);
    Intent intent = getIntent();
    // The show type defaults to 1 when the extra is absent.
    addStoreRecordFragment(intent.getIntExtra("fragmentShowType", 1), intent.getStringExtra("storeDepotGuid"));
    AppMethodBeat.o(47276);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
