#!/usr/bin/env bash
# Starts the app as README says: builds, starts the street-view server stand-in on 127.0.0.1:8765,
# launches MineApplication and MainActivity under Robolectric, prints the texts on screen and saves
# target/screenshot.png. Usage: bash build/start.sh [tab 0-3]
cd "$(dirname "$0")/.." && mvn -B -q test -Dtest=AppLauncher -Dpage="${1:-0}" -Dsurefire.failIfNoSpecifiedTests=false
