/*
 * Shows lists of projects fetched from MainApplication.API. onViewCreated wires the swipe-refresh
 * and network-error views, builds the list adapter and calls loadAllData. loadAllData starts two
 * independent Rx requests on the io scheduler: one zips three top-project lists into an emergency
 * header plus featured and new sections, and the other yields one section per category. Each
 * result is appended to the shared items list, and addItems then rebuilds the adapter from that
 * whole list. The isLoadingTop and isLoadingCategory flags stop a new load from starting while
 * either request is still pending.
 */
package com.soltalio.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import androidx.databinding.DataBindingUtil;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CfTabListAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.CfCategoryProject;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.data.CfTabCategoryProjectsItem;
import com.soltalio.data.CfTabFeaturedProjectsItem;
import com.soltalio.data.CfTabItem;
import com.soltalio.data.CfTabNewProjectsItem;
import com.soltalio.databinding.FragmentFundingBinding;
import com.soltalio.ui.CfEmergencyHeaderViewItem;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FundingFragment extends BaseFragment {
   /**
    * Set in the static initializer to the class's simple name; throwLoadAllData uses it as the log
    * tag.
    */
   public static final String TAG;
   public static final FundingFragment.Companion Companion = new FundingFragment.Companion((DefaultConstructorMarker)null);
   public CfTabListAdapter adapter;
   public FragmentFundingBinding binding;
   public CfEmergencyHeaderViewItem emergencyHeaderViewItem;
   /**
    * Set by loadAllData and cleared by the category pipeline's doOnTerminate; isLoadingTop works
    * the same way for the top-projects pipeline. A disposed subscription never reaches
    * doOnTerminate, so its flag stays true.
    */
   public boolean isLoadingCategory;
   public boolean isLoadingTop;
   /**
    * Shared by both loads and cleared only in loadAllData. Each load appends its sections, so the
    * section order follows whichever request completes first.
    */
   public List<CfTabItem> items = new ArrayList<>();

   static {
      String simpleName = FundingFragment.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(simpleName, "FundingFragment::class.java.simpleName");
      TAG = simpleName;
   }

   /**
    * These static accessors let code outside an instance read the loading flags and replace the
    * binding.
    */
   public static final boolean access$isLoadingCategory$p(FundingFragment fragment) {
      return fragment.isLoadingCategory;
   }

   public static final boolean access$isLoadingTop$p(FundingFragment fragment) {
      return fragment.isLoadingTop;
   }

   public static final void access$setBinding$p(FundingFragment fragment, FragmentFundingBinding binding) {
      fragment.binding = binding;
   }

   /**
    * Called after each load completes. It empties the adapter and refills it from the whole items
    * list, so after the first result the list shows one load's sections and after the second it
    * shows both. It does nothing when initAdapter found no context.
    */
   private final void addItems() {
      ArrayAdapter adapter = this.adapter;
      if (adapter != null) {
         if (!adapter.isEmpty()) {
            adapter.clear();
         }

         // An empty items list shows txtFeedEmpty and leaves the adapter empty.
         // Otherwise the label is set to GONE before the items are added.
         if (this.items.isEmpty()) {
            FragmentFundingBinding binding = this.binding;
            if (binding != null) {
               TextView txtFeedEmpty = binding.txtFeedEmpty;
               if (txtFeedEmpty != null) {
                  txtFeedEmpty.setVisibility(View.VISIBLE);
               }
            }
         } else {
            FragmentFundingBinding binding = this.binding;
            if (binding != null) {
               TextView txtFeedEmpty = binding.txtFeedEmpty;
               if (txtFeedEmpty != null) {
                  txtFeedEmpty.setVisibility(View.GONE);
               }
            }

            adapter.addAll(this.items);
         }
      }

   }

   private final void bindCategoryProjects(List<CfCategoryProject> categoryProjects) {
      // Used to mark the final section; for three categories lastIndex is 2, so only the item
      // built at index 2 gets setLastItem(true).
      int lastIndex = CollectionsKt.getLastIndex(categoryProjects);
      Iterator<CfCategoryProject> iterator = categoryProjects.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         CfCategoryProject categoryProject = iterator.next();
         int nextIndex = index + 1;
         // index overflow guard
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         // A category whose projects are null is skipped but still uses up an index. If that
         // category is the last one, no item is marked last.
         if (categoryProject.getProjects() != null) {
            CfTabCategoryProjectsItem item = new CfTabCategoryProjectsItem(categoryProject.getProjects(), categoryProject.getCategory());
            item.setLastItem(lastIndex == index);
            this.items.add(item);
         }

         index = nextIndex;
      }

      this.addItems();
   }

   private final void bindData(List<CfSimpleProject> emergencyProjects, List<CfSimpleProject> featuredProjects, List<CfSimpleProject> newProjects) {
      // Rebuilds the emergency header on every load. The old header is emptied and detached from
      // the ListView first, so repeated refreshes don't stack headers.
      CfEmergencyHeaderViewItem oldHeader = this.emergencyHeaderViewItem;
      if (oldHeader != null) {
         oldHeader.removeAllViews();
      }

      FragmentFundingBinding binding = this.binding;
      if (binding != null) {
         ListView listView = binding.listView;
         if (listView != null) {
            listView.removeHeaderView(oldHeader);
         }
      }

      Context context = this.getContext();
      CfEmergencyHeaderViewItem header;
      // Without an attached context the header stays null, and no header is shown even when
      // emergency projects arrived.
      if (context != null) {
         Intrinsics.checkNotNullExpressionValue(context, "it");
         header = new CfEmergencyHeaderViewItem(context, null);
      } else {
         header = null;
      }

      this.emergencyHeaderViewItem = header;
      // An empty emergency list leaves the ListView without a header; the field still holds the
      // new, unused header.
      if (!emergencyProjects.isEmpty()) {
         CfEmergencyHeaderViewItem currentHeader = this.emergencyHeaderViewItem;
         if (currentHeader != null) {
            currentHeader.bindData(emergencyProjects);
         }

         FragmentFundingBinding currentBinding = this.binding;
         if (currentBinding != null) {
            ListView listView = currentBinding.listView;
            if (listView != null) {
               listView.addHeaderView(this.emergencyHeaderViewItem);
            }
         }
      }

      // A null list adds no section; otherwise featured is appended before new.
      if (featuredProjects != null) {
         this.items.add(new CfTabFeaturedProjectsItem(featuredProjects, null));
      }

      if (newProjects != null) {
         this.items.add(new CfTabNewProjectsItem(newProjects, null));
      }

      this.addItems();
   }

   /**
    * The adapter is only created while the fragment has a context. Otherwise it stays null and
    * addItems has no effect.
    */
   private final void initAdapter() {
      Context context = this.getContext();
      if (context != null) {
         Intrinsics.checkNotNullExpressionValue(context, "it");
         CfTabListAdapter adapter = new CfTabListAdapter(context);
         this.adapter = adapter;
         FragmentFundingBinding binding = this.binding;
         if (binding != null) {
            ListView listView = binding.listView;
            if (listView != null) {
               listView.setAdapter(adapter);
            }
         }
      }

   }

   private final void initListView() {
      // The adapter is set on the ListView before loading starts, so results delivered later have
      // somewhere to go.
      this.initAdapter();
      this.loadAllData();
   }

   private final void initRefreshAndNetworkErrorView() {
      FragmentFundingBinding binding = this.binding;
      ProgressBar progressBar;
      if (binding != null) {
         progressBar = binding.progressBar;
      } else {
         progressBar = null;
      }

      // Tints the loading spinner with the same accent colour used for the refresh indicator.
      this.setProgressBarColor(progressBar, R.color.cf_accentA700);
      binding = this.binding;
      if (binding != null) {
         SwipeRefreshLayout refresh = binding.refresh;
         if (refresh != null) {
            refresh.setColorSchemeResources(R.color.cf_accentA700);
            refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
               public final void onRefresh() {
                  FundingFragment.this.loadAllData();
               }
            });
            // Pull-to-refresh starts disabled; updateAfterLoadCompleted and throwLoadAllData
            // re-enable it once a load finishes.
            refresh.setEnabled(false);
         }
      }

      binding = this.binding;
      if (binding != null) {
         NetworkErrorRetryView containerNetworkError = binding.containerNetworkError;
         if (containerNetworkError != null) {
            // When the error view reports an error, the loading overlay is hidden and the refresh
            // spinner is stopped.
            containerNetworkError.setOnErrorListener(new NetworkErrorRetryView.OnErrorListener() {
               public final void onError() {
                  FragmentFundingBinding currentBinding = FundingFragment.this.binding;
                  if (currentBinding != null) {
                     FrameLayout containerLoading = currentBinding.containerLoading;
                     if (containerLoading != null) {
                        containerLoading.setVisibility(View.GONE);
                     }
                  }

                  currentBinding = FundingFragment.this.binding;
                  if (currentBinding != null) {
                     SwipeRefreshLayout refresh = currentBinding.refresh;
                     if (refresh != null) {
                        refresh.setRefreshing(false);
                     }
                  }
               }
            });
            // A retry shows the loading overlay again and repeats the whole load, which is still
            // subject to loadAllData's guard.
            containerNetworkError.setOnRetryListener(new NetworkErrorRetryView.OnRetryListener() {
               public final void retry() {
                  FragmentFundingBinding currentBinding = FundingFragment.this.binding;
                  if (currentBinding != null) {
                     FrameLayout containerLoading = currentBinding.containerLoading;
                     if (containerLoading != null) {
                        containerLoading.setVisibility(View.VISIBLE);
                     }
                  }

                  FundingFragment.this.loadAllData();
               }
            });
         }
      }

   }

   private final void loadAllData() {
      FragmentFundingBinding binding = this.binding;
      if (binding != null) {
         NetworkErrorRetryView containerNetworkError = binding.containerNetworkError;
         // skip when offline or a load is already running
         if (containerNetworkError != null && (!containerNetworkError.checkNetwork() || this.isLoadingTop || this.isLoadingCategory)) {
            return;
         }
      }

      this.isLoadingTop = true;
      this.isLoadingCategory = true;
      // Stale sections are dropped here, but the adapter keeps showing them until the first new
      // result reaches addItems.
      this.items.clear();
      this.loadTopProjects();
      this.loadCategoryProjects();
   }

   private final void loadCategoryProjects() {
      // The operators run in this order after a result: the subscriber's consumer binds the data,
      // doOnTerminate clears isLoadingCategory, and doFinally then calls updateAfterLoadCompleted.
      // The flag is already false when the UI is re-enabled. The disposable goes into the
      // compositeDisposable inherited from BaseFragment.
      Disposable disposable = MainApplication.API.cfTopCategoryProjects().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
         public final void run() {
            FundingFragment.this.updateAfterLoadCompleted();
         }
      }).doOnTerminate(new Action() {
         public final void run() {
            FundingFragment.this.isLoadingCategory = false;
         }
      }).subscribe(new Consumer<List<CfCategoryProject>>() {
         public final void accept(List<CfCategoryProject> projects) {
            FundingFragment fragment = FundingFragment.this;
            Intrinsics.checkNotNullExpressionValue(projects, "projects");
            fragment.bindCategoryProjects(projects);
         }
      }, new Consumer<Throwable>() {
         public final void accept(Throwable throwable) {
            FundingFragment fragment = FundingFragment.this;
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            fragment.throwLoadAllData(throwable);
         }
      });
      this.compositeDisposable.add(disposable);
   }

   private final void loadTopProjects() {
      // zip emits once all three requests ("emergency", "featured", "new") have each emitted,
      // pairing them in that order. An error from any one of them fails the whole pipeline and
      // goes to throwLoadAllData, while the category load carries on independently.
      Disposable disposable = Observable.zip(MainApplication.API.cfProjectsTop("emergency"), MainApplication.API.cfProjectsTop("featured"), MainApplication.API.cfProjectsTop("new"), new Function3() {
         public Object apply(Object first, Object second, Object third) {
            List<CfSimpleProject> emergencyProjects = (List<CfSimpleProject>)first;
            List<CfSimpleProject> featuredProjects = (List<CfSimpleProject>)second;
            List<CfSimpleProject> newProjects = (List<CfSimpleProject>)third;
            Intrinsics.checkNotNullParameter(emergencyProjects, "emergencyProjects");
            Intrinsics.checkNotNullParameter(featuredProjects, "featuredProjects");
            Intrinsics.checkNotNullParameter(newProjects, "newProjects");
            return new CfTopProjects(emergencyProjects, featuredProjects, newProjects);
         }
      }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
         public final void run() {
            FundingFragment.this.updateAfterLoadCompleted();
         }
      }).doOnTerminate(new Action() {
         public final void run() {
            // Cleared before doFinally runs, so updateAfterLoadCompleted sees the top load as
            // finished.
            FundingFragment.this.isLoadingTop = false;
         }
      }).subscribe(new Consumer<CfTopProjects>() {
         public final void accept(CfTopProjects top) {
            FundingFragment.this.bindData(top.getEmergencyProjects(), top.getFeaturedProjects(), top.getNewProjects());
         }
      }, new Consumer<Throwable>() {
         public final void accept(Throwable throwable) {
            FundingFragment fragment = FundingFragment.this;
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            fragment.throwLoadAllData(throwable);
         }
      });
      this.compositeDisposable.add(disposable);
   }

   /**
    * SRC_IN keeps the drawable's shape but paints it in the resolved colour. Nothing happens
    * without a context, a bar or an indeterminate drawable.
    */
   private final void setProgressBarColor(ProgressBar progressBar, int colorRes) {
      Context context = this.getContext();
      if (context != null && progressBar != null) {
         Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
         if (indeterminateDrawable != null) {
            indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
         }
      }

   }

   /**
    * Error path for either pipeline. It hides the overlay, shows the error view, stops and
    * re-enables refresh, logs and shows a toast. The pipeline's doFinally then also runs
    * updateAfterLoadCompleted.
    */
   private final void throwLoadAllData(Throwable throwable) {
      FragmentFundingBinding binding = this.binding;
      if (binding != null) {
         FrameLayout containerLoading = binding.containerLoading;
         if (containerLoading != null) {
            containerLoading.setVisibility(View.GONE);
         }
      }

      binding = this.binding;
      if (binding != null) {
         NetworkErrorRetryView containerNetworkError = binding.containerNetworkError;
         if (containerNetworkError != null) {
            containerNetworkError.showOnLoadingError();
         }
      }

      binding = this.binding;
      if (binding != null) {
         SwipeRefreshLayout refresh = binding.refresh;
         if (refresh != null) {
            refresh.setRefreshing(false);
            refresh.setEnabled(true);
         }
      }

      Log.e(TAG, "Error loading cf projects", throwable);
      AppUtility.showToast(R.string.failure_to_load, this.getContext());
   }

   /**
    * Runs from doFinally after each pipeline, on success, error or disposal. The first pipeline to
    * finish already hides the overlay and enables refresh while the other may still be pending.
    */
   private final void updateAfterLoadCompleted() {
      FragmentFundingBinding binding = this.binding;
      FrameLayout containerLoading;
      if (binding != null) {
         containerLoading = binding.containerLoading;
      } else {
         containerLoading = null;
      }

      if (containerLoading != null) {
         containerLoading.setVisibility(View.GONE);
      }

      binding = this.binding;
      SwipeRefreshLayout refresh;
      if (binding != null) {
         refresh = binding.refresh;
      } else {
         refresh = null;
      }

      if (refresh != null) {
         refresh.setRefreshing(false);
         refresh.setEnabled(true);
      }

   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The binding is inflated without attaching to the container, and the fragment is handed to
      // the layout as its variable. The method returns null if inflation yields no binding.
      FragmentFundingBinding binding = (FragmentFundingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_funding, container, false);
      this.binding = binding;
      if (binding != null) {
         binding.setFragmentFundingView(this);
      }

      FragmentFundingBinding currentBinding = this.binding;
      return currentBinding != null ? currentBinding.root : null;
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Refresh and error views are wired before initListView starts loading, so a failure during
      // the first load already finds its listeners in place.
      this.initRefreshAndNetworkErrorView();
      this.initListView();
   }

   public static final FundingFragment create() {
      // Returns a new fragment with no arguments; nothing here depends on arguments.
      return Companion.create();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final FundingFragment create() {
         return new FundingFragment();
      }
   }
}
