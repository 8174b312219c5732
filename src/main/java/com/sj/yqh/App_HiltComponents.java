/*
 * Defines the dependency-injection component tree, with SingletonC at the root and a builder
 * module naming each child component that its parent may build. The chain runs from SingletonC to
 * ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A child can be built
 * only once its parent exists, and it sees its parent's bindings but never a sibling's. Components
 * extend the injector interfaces of the App, activities and fragments, which gives them one inject
 * method per listed type.
 */
package com.sj.yqh;

import com.sj.business.activity.ApplyRecordActivity_GeneratedInjector;
import com.sj.business.activity.ApplyResultCActivity_GeneratedInjector;
import com.sj.business.activity.AuditingActivity_GeneratedInjector;
import com.sj.business.activity.BindCardActivity_GeneratedInjector;
import com.sj.business.activity.BorrowMoneyActivity_GeneratedInjector;
import com.sj.business.activity.BorrowProgressActivity_GeneratedInjector;
import com.sj.business.activity.BorrowRepayDetailsActivity_GeneratedInjector;
import com.sj.business.activity.BorrowResultActivity_GeneratedInjector;
import com.sj.business.activity.BusinessTogetherActivity_GeneratedInjector;
import com.sj.business.activity.CProDetailsActivity_GeneratedInjector;
import com.sj.business.activity.FeedbackActivity_GeneratedInjector;
import com.sj.business.activity.LoginActivity_GeneratedInjector;
import com.sj.business.activity.MainAActivity_GeneratedInjector;
import com.sj.business.activity.MainActivity_GeneratedInjector;
import com.sj.business.activity.MainCActivity_GeneratedInjector;
import com.sj.business.activity.MineAgreementActivity_GeneratedInjector;
import com.sj.business.activity.MoreProductActivity_GeneratedInjector;
import com.sj.business.activity.NoProductActivity_GeneratedInjector;
import com.sj.business.activity.RemindTipsActivity_GeneratedInjector;
import com.sj.business.activity.RepaySuccessActivity_GeneratedInjector;
import com.sj.business.activity.SettingActivity_GeneratedInjector;
import com.sj.business.activity.StepOneActivity_GeneratedInjector;
import com.sj.business.activity.StepThreeActivity_GeneratedInjector;
import com.sj.business.activity.StepTwoActivity_GeneratedInjector;
import com.sj.business.activity.WebViewActivity_GeneratedInjector;
import com.sj.business.di.DispatcherModule;
import com.sj.business.di.RetrofitClient;
import com.sj.business.fragment.BillFragment_GeneratedInjector;
import com.sj.business.fragment.BorrowFragment_GeneratedInjector;
import com.sj.business.fragment.HomeAFragment_GeneratedInjector;
import com.sj.business.fragment.HomeBFragment_GeneratedInjector;
import com.sj.business.fragment.HomeCFragment_GeneratedInjector;
import com.sj.business.fragment.MineCFragment_GeneratedInjector;
import com.sj.business.fragment.MineFragment_GeneratedInjector;
import com.sj.business.repository.ApiProvider;
import com.sj.business.repository.AppRepository;
import com.sj.business.vm.ApplyRecordViewModel_HiltModules;
import com.sj.business.vm.ApplyResultViewModel_HiltModules;
import com.sj.business.vm.AuditingViewModel_HiltModules;
import com.sj.business.vm.BillViewModel_HiltModules;
import com.sj.business.vm.BindCardViewModel_HiltModules;
import com.sj.business.vm.BorrowMoneyViewModel_HiltModules;
import com.sj.business.vm.BorrowProgressViewModel_HiltModules;
import com.sj.business.vm.BorrowViewModel_HiltModules;
import com.sj.business.vm.CProDetailsViewModel_HiltModules;
import com.sj.business.vm.FeedbackViewModel_HiltModules;
import com.sj.business.vm.HomeAViewModel_HiltModules;
import com.sj.business.vm.HomeBViewModel_HiltModules;
import com.sj.business.vm.HomeCViewModel_HiltModules;
import com.sj.business.vm.LoginViewModel_HiltModules;
import com.sj.business.vm.MineAgreementViewModel_HiltModules;
import com.sj.business.vm.MineCViewModel_HiltModules;
import com.sj.business.vm.MineViewModel_HiltModules;
import com.sj.business.vm.MoreProductViewModel_HiltModules;
import com.sj.business.vm.NoProductViewModel_HiltModules;
import com.sj.business.vm.SettingViewModel_HiltModules;
import com.sj.business.vm.StepOneViewModel_HiltModules;
import com.sj.business.vm.StepThreeViewModel_HiltModules;
import com.sj.business.vm.StepTwoViewModel_HiltModules;
import com.sj.yqh.vm.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds no state of its own; each component and module is a nested type, and the annotations refer
 * to one another by these names.
 */
public final class App_HiltComponents {
  /**
   * Kept private so the holder is never instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Activity-level child of ActivityRetainedC. Its modules let it build FragmentC and ViewC. Each
   * _GeneratedInjector parent contributes the inject method for one activity, so an activity left
   * off this list has no inject method here. The DefaultViewModelFactories and
   * HiltViewModelFactory entry points are how an activity reaches view-model factories backed by
   * ViewModelC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ApplyRecordActivity_GeneratedInjector,
      ApplyResultCActivity_GeneratedInjector,
      AuditingActivity_GeneratedInjector,
      BindCardActivity_GeneratedInjector,
      BorrowMoneyActivity_GeneratedInjector,
      BorrowProgressActivity_GeneratedInjector,
      BorrowRepayDetailsActivity_GeneratedInjector,
      BorrowResultActivity_GeneratedInjector,
      BusinessTogetherActivity_GeneratedInjector,
      CProDetailsActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainAActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MainCActivity_GeneratedInjector,
      MineAgreementActivity_GeneratedInjector,
      MoreProductActivity_GeneratedInjector,
      NoProductActivity_GeneratedInjector,
      RemindTipsActivity_GeneratedInjector,
      RepaySuccessActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      StepOneActivity_GeneratedInjector,
      StepThreeActivity_GeneratedInjector,
      StepTwoActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends Hilt's generic ActivityComponentBuilder; ActivityCBuilderModule binds the generic
    // type to this one, so code asking for the generic builder gets a builder for ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiProvider.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RetrofitClient.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(modules = {
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      ApplyRecordViewModel_HiltModules.KeyModule.class,
      ApplyResultViewModel_HiltModules.KeyModule.class,
      AuditingViewModel_HiltModules.KeyModule.class,
      BillViewModel_HiltModules.KeyModule.class,
      BindCardViewModel_HiltModules.KeyModule.class,
      BorrowMoneyViewModel_HiltModules.KeyModule.class,
      BorrowProgressViewModel_HiltModules.KeyModule.class,
      BorrowViewModel_HiltModules.KeyModule.class,
      CProDetailsViewModel_HiltModules.KeyModule.class,
      FeedbackViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      HomeAViewModel_HiltModules.KeyModule.class,
      HomeBViewModel_HiltModules.KeyModule.class,
      HomeCViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      MineAgreementViewModel_HiltModules.KeyModule.class,
      MineCViewModel_HiltModules.KeyModule.class,
      MineViewModel_HiltModules.KeyModule.class,
      MoreProductViewModel_HiltModules.KeyModule.class,
      NoProductViewModel_HiltModules.KeyModule.class,
      SettingViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      StepOneViewModel_HiltModules.KeyModule.class,
      StepThreeViewModel_HiltModules.KeyModule.class,
      StepTwoViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule, installed in SingletonC, binds this builder to
    // ActivityRetainedComponentBuilder, the type that SingletonC's entry point hands out.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Fragment-level child of ActivityC; it can build ViewWithFragmentC and injects the fragments
   * listed. FragmentEntryPoint lets a fragment obtain view-model factories the same way its host
   * activity does, and it inherits every binding of ActivityC and its ancestors.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BillFragment_GeneratedInjector,
      BorrowFragment_GeneratedInjector,
      HomeAFragment_GeneratedInjector,
      HomeBFragment_GeneratedInjector,
      HomeCFragment_GeneratedInjector,
      MineCFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules and no injectors of its own, so a view built from it sees
   * only inherited bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but a child of FragmentC, so its views also see the bindings of the fragment level.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule, which FragmentC
     * installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built for each view model Hilt creates. AppRepository is installed
   * only here, so its bindings reach view models but not ActivityC or FragmentC, which sit on a
   * sibling branch. The BindsModule entries put each view model into the map that
   * ViewModelFactoriesEntryPoint exposes to the factory.
   */
  @Subcomponent(modules = {
      AppRepository.class,
      ApplyRecordViewModel_HiltModules.BindsModule.class,
      ApplyResultViewModel_HiltModules.BindsModule.class,
      AuditingViewModel_HiltModules.BindsModule.class,
      BillViewModel_HiltModules.BindsModule.class,
      BindCardViewModel_HiltModules.BindsModule.class,
      BorrowMoneyViewModel_HiltModules.BindsModule.class,
      BorrowProgressViewModel_HiltModules.BindsModule.class,
      BorrowViewModel_HiltModules.BindsModule.class,
      CProDetailsViewModel_HiltModules.BindsModule.class,
      FeedbackViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomeAViewModel_HiltModules.BindsModule.class,
      HomeBViewModel_HiltModules.BindsModule.class,
      HomeCViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MineAgreementViewModel_HiltModules.BindsModule.class,
      MineCViewModel_HiltModules.BindsModule.class,
      MineViewModel_HiltModules.BindsModule.class,
      MoreProductViewModel_HiltModules.BindsModule.class,
      NoProductViewModel_HiltModules.BindsModule.class,
      SettingViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      StepOneViewModel_HiltModules.BindsModule.class,
      StepThreeViewModel_HiltModules.BindsModule.class,
      StepTwoViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules or injectors, so a service built from it gets only
   * root-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule, which SingletonC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listing ActivityC under subcomponents makes it a child of whichever component installs this
   * module, here ActivityRetainedC.
   */
  @Module(subcomponents = App_HiltComponents.ActivityC.class)
  abstract static interface ActivityCBuilderModule {
    /**
     * Aliases the generic builder type to ActivityC.Builder, so ActivityComponentBuilderEntryPoint
     * on ActivityRetainedC yields a builder for ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(subcomponents = App_HiltComponents.ActivityRetainedC.class)
  abstract static interface ActivityRetainedCBuilderModule {
    /**
     * Lets SingletonC's ActivityRetainedComponentBuilder entry point return
     * ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC its child.
   */
  @Module(subcomponents = App_HiltComponents.FragmentC.class)
  abstract static interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint on ActivityC return FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root.
   */
  @Module(subcomponents = App_HiltComponents.ServiceC.class)
  abstract static interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentBuilderEntryPoint on SingletonC return ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC its child.
   */
  @Module(subcomponents = App_HiltComponents.ViewC.class)
  abstract static interface ViewCBuilderModule {
    /**
     * Lets ViewComponentBuilderEntryPoint on ActivityC return ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC under the retained
   * component.
   */
  @Module(subcomponents = App_HiltComponents.ViewModelC.class)
  abstract static interface ViewModelCBuilderModule {
    /**
     * Supplies ViewModelComponentBuilder, which the view-model factory uses to build one
     * ViewModelC per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC its child.
   */
  @Module(subcomponents = App_HiltComponents.ViewWithFragmentC.class)
  abstract static interface ViewWithFragmentCBuilderModule {
    /**
     * Lets ViewWithFragmentComponentBuilderEntryPoint on FragmentC return
     * ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }
}
