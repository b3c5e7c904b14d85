#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes into target/classes, and makes R for the app
# and each library, and the resources apk that Robolectric loads, with Debian's aapt.
set -e
cd "$(dirname "$0")"
t=$PWD/target
res=(-S src/main/res)
packages=()
mkdir -p $t/classes $t/gen
for aar in $t/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf $dir && unzip -qo $aar -d $dir
    [ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -d $t/classes
    [ ! -d $dir/res ] || { res+=(-S $dir/res); packages+=($(grep -o 'package="[^"]*"' $dir/AndroidManifest.xml | cut -d'"' -f2)); }
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/gen --custom-package app \
    --extra-packages $(IFS=:; echo "${packages[*]}") -F $t/resources.ap_
# The first commit's app/Manifest.java is the one kept.
rm -f $t/gen/app/Manifest.java
