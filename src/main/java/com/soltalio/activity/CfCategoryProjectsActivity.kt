package com.soltalio.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.adapter.CfCategoryDetailPagerAdapter
import com.soltalio.base.BaseActivity
import com.soltalio.data.CfCategory
import com.soltalio.databinding.ActivityCfCategoryProjectsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Crowdfunding projects by category: one tab per category, the featured projects first. Opens on
 * the tab of the category id it is started with, or on the featured tab without one.
 */
class CfCategoryProjectsActivity : BaseActivity() {

  private val binding: ActivityCfCategoryProjectsBinding by lazy<ActivityCfCategoryProjectsBinding> {
    DataBindingUtil.setContentView(this, R.layout.activity_cf_category_projects)
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.cfCategoryProjectsActivity = this
    setSupportActionBar(binding.toolbar)
    initBackActionBar(R.string.drawer_cf_find)
    binding.containerNetworkError.setOnRetryListener { loadCategories() }
    loadCategories()
  }

  private fun loadCategories() {
    if (!binding.containerNetworkError.checkNetwork()) return
    compositeDisposable.add(MainApplication.API.cfCategories()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { categories -> bindCategories(categories) },
        { e -> Log.e(TAG, "Error loading cf categories", e)
          binding.containerNetworkError.showOnLoadingError() }
      )
    )
  }

  private fun bindCategories(cfCategories: List<CfCategory>) {
    // The featured entry goes first, as in CfProjectFindActivity.
    val categories = ArrayList<CfCategory>()
    categories.add(CfCategory(CfCategory.FEATURED_ID, getString(R.string.cf_project_feature), null, CfCategory.Type.FEATURED))
    categories.addAll(cfCategories)

    val adapter = CfCategoryDetailPagerAdapter(supportFragmentManager)
    adapter.addAll(categories)
    binding.viewPager.adapter = adapter
    binding.tabLayout.setupWithViewPager(binding.viewPager)
    // The adapter gives no page titles, so each tab is named after its category.
    categories.forEachIndexed { i, category -> binding.tabLayout.getTabAt(i)?.text = category.name }

    val categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, CfCategory.FEATURED_ID)
    val position = categories.indexOfFirst { !it.isFeatured && it.id == categoryId }
    if (position > 0) binding.viewPager.currentItem = position
  }

  companion object {
    @JvmField
    val TAG: String = CfCategoryProjectsActivity::class.java.simpleName
    private const val EXTRA_CATEGORY_ID = "extra_cf_category_id"

    @JvmStatic
    fun start(context: Context, categoryId: Int?) {
      val intent = Intent(context, CfCategoryProjectsActivity::class.java)
      categoryId?.let { intent.putExtra(EXTRA_CATEGORY_ID, it) }
      // NotificationUtility starts this screen from the application context.
      if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }
}
