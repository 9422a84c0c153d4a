/*
 * Registers every screen's view model with Kodein. Each bindSingletonOf or bindProviderOf takes a
 * constructor reference and resolves its parameters by type from the app module, so adding a
 * constructor parameter needs a matching binding there. Singletons keep one instance, and its
 * state, for as long as the container lives, while providers build a fresh view model on every
 * lookup.
 */
package com.mirenix.driver.business.di

import com.mirenix.driver.ui.viewModel.CashPaymentViewModel
import com.mirenix.driver.ui.viewModel.ChangePasswordViewModel
import com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel
import com.mirenix.driver.ui.viewModel.DriverHeaderViewModel
import com.mirenix.driver.ui.viewModel.DriverSummaryViewModel
import com.mirenix.driver.ui.viewModel.EarningsFinancialsDetailViewModel
import com.mirenix.driver.ui.viewModel.HelpCenterDashboardFragmentViewModel
import com.mirenix.driver.ui.viewModel.LandingViewModel
import com.mirenix.driver.ui.viewModel.LastMileSummaryViewModel
import com.mirenix.driver.ui.viewModel.LotteryDetailViewModel
import com.mirenix.driver.ui.viewModel.LotteryListViewModel
import com.mirenix.driver.ui.viewModel.NotADriverViewModel
import com.mirenix.driver.ui.viewModel.ParcelActioningViewModel
import com.mirenix.driver.ui.viewModel.ParcelScanningViewModel
import com.mirenix.driver.ui.viewModel.PaymentCompleteViewModel
import com.mirenix.driver.ui.viewModel.PaymentTypeSelectionViewModel
import com.mirenix.driver.ui.viewModel.PlusInfoViewModel
import com.mirenix.driver.ui.viewModel.ProfileImagesViewModel
import com.mirenix.driver.ui.viewModel.ProfileViewModel
import com.mirenix.driver.ui.viewModel.SelectNewParcelsFragmentViewModel
import com.mirenix.driver.ui.viewModel.SignInViewModel
import com.mirenix.driver.ui.viewModel.SignUpAreaViewModel
import com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel
import com.mirenix.driver.ui.viewModel.SignUpImagesViewModel
import com.mirenix.driver.ui.viewModel.SignUpStartViewModel
import com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel
import com.mirenix.driver.ui.viewModel.SignUpVehicleViewModel
import com.mirenix.driver.ui.viewModel.SignatureViewModel
import com.mirenix.driver.ui.viewModel.SlotsMainFragmentViewModel
import com.mirenix.driver.ui.viewModel.SlotsPlannerDaysFragmentViewModel
import com.mirenix.driver.ui.viewModel.SlotsPlannerListFragmentViewModel
import com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel
import com.mirenix.driver.ui.viewModel.SnapScanPaymentViewModel
import com.mirenix.driver.ui.viewModel.StatementDateViewModel
import com.mirenix.driver.ui.viewModel.StatementDetailViewModel
import com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel
import com.mirenix.driver.ui.viewModel.Tap2PayPaymentViewModel
import com.mirenix.driver.ui.viewModel.ViewAvailableRoutesFragmentViewModel
import com.mirenix.driver.ui.viewModel.WaypointContactsListViewModel
import com.mirenix.driver.ui.viewModel.WaypointDetailViewModel
import org.kodein.di.DI
import org.kodein.di.bindProviderOf
import org.kodein.di.bindSingletonOf

/**
 * The view models the screens look up. Each screen gets its own, except those that several screens share:
 * the waypoint's contacts list (detail, scanning, actioning and payments), the landing pages (sign-up start
 * sends the user back to sign in through it) and the slot planners.
 */
fun viewModelModule() = DI.Module("viewModels") {
    // One instance, created on first lookup, whatever it holds stays visible to every screen that
    // asks for it for as long as the DI container lives, so a screen that uses it must not assume
    // a clean state.
    bindSingletonOf(::WaypointContactsListViewModel)
    bindSingletonOf(::LandingViewModel)
    // The four slot view models are all singletons, so the list, days and main planner screens and
    // the main slots screen share the same objects with each other.
    bindSingletonOf(::SlotsPlannerListFragmentViewModel)
    bindSingletonOf(::SlotsPlannerDaysFragmentViewModel)
    bindSingletonOf(::SlotsPlannerMainFragmentViewModel)
    bindSingletonOf(::SlotsMainFragmentViewModel)

    // From here on, each instance() call gives a new object: two lookups, even from the same
    // screen, return different view models that share no state, so a screen should look its view
    // model up once and keep it.
    bindProviderOf(::CashPaymentViewModel)
    bindProviderOf(::ChangePasswordViewModel)
    bindProviderOf(::DeactivatedDashboardViewModel)
    bindProviderOf(::DriverHeaderViewModel)
    bindProviderOf(::DriverSummaryViewModel)
    bindProviderOf(::EarningsFinancialsDetailViewModel)
    bindProviderOf(::HelpCenterDashboardFragmentViewModel)
    bindProviderOf(::LastMileSummaryViewModel)
    bindProviderOf(::LotteryDetailViewModel)
    bindProviderOf(::LotteryListViewModel)
    bindProviderOf(::NotADriverViewModel)
    bindProviderOf(::ParcelActioningViewModel)
    bindProviderOf(::ParcelScanningViewModel)
    bindProviderOf(::PaymentCompleteViewModel)
    bindProviderOf(::PaymentTypeSelectionViewModel)
    bindProviderOf(::PlusInfoViewModel)
    bindProviderOf(::ProfileImagesViewModel)
    bindProviderOf(::ProfileViewModel)
    bindProviderOf(::SelectNewParcelsFragmentViewModel)
    bindProviderOf(::SignatureViewModel)
    bindProviderOf(::SignInViewModel)
    bindProviderOf(::SignUpAreaViewModel)
    bindProviderOf(::SignUpContractDriverFragmentViewModel)
    bindProviderOf(::SignUpImagesViewModel)
    bindProviderOf(::SignUpStartViewModel)
    bindProviderOf(::SignUpSuccessViewModel)
    bindProviderOf(::SignUpVehicleViewModel)
    bindProviderOf(::SnapScanPaymentViewModel)
    bindProviderOf(::StatementDateViewModel)
    bindProviderOf(::StatementDetailViewModel)
    bindProviderOf(::StatementFinancialsMainViewModel)
    bindProviderOf(::Tap2PayPaymentViewModel)
    bindProviderOf(::ViewAvailableRoutesFragmentViewModel)
    // Each type is bound once in this module; moving one between the provider and singleton lists
    // changes whether its state is shared across screens, and binding it in both would clash when
    // the DI is built.
    bindProviderOf(::WaypointDetailViewModel)
}
